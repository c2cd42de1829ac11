/*
 * Drives each form screen (login, student details, admission, feedback) and the contact screen
 * through Robolectric, against the test school server that SchoolServerRule sets up for every
 * test. Each test fills the form's FloatLabel fields, calls the click handler directly and, when a
 * request goes out, waits for the progress dialog to close. It then checks three things: what the
 * server received, the stored AppPreferences, and the toast or next activity. Every test starts
 * logged in as user 11. The server's answers for known and unknown users drive the failure cases.
 */
package com.garvetra.sigma.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;
import com.jenish.khanpara.utilities.FloatLabel;
import com.jenish.khanpara.utilities.MaterialSpinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import unnamed.AppPreferences;
import unnamed.SchoolServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    /**
     * Built on the same application the activities run in, so values they store are read back
     * here.
     */
    private final AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void loggedIn() {
        // Each test starts as user 11, which is why forms are expected to send user_id 11 unless a
        // test calls setStudent again.
        preferences.setStudent("11", "1001", "Asha Patel", "5");
    }

    /**
     * Every form input is wrapped in a FloatLabel, so the EditText that holds the text and the
     * error is taken from it.
     */
    private static EditText field(android.app.Activity activity, int id) {
        return ((FloatLabel) activity.findViewById(id)).getEditText();
    }

    /**
     * Must follow a call that shows a dialog: the latest dialog is taken to be the progress dialog
     * of the request just sent, and the wait ends once it is dismissed, i.e. once the response has
     * been handled.
     */
    private static void awaitDialogClosed() {
        Dialog progress = ShadowDialog.getLatestDialog();
        SchoolServerRule.await(() -> !progress.isShowing());
    }

    @Test
    public void loginWithAKnownNumberStoresTheStudentAndOpensTheDetailsForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In the server's data, number 1002 belongs to user 12, Ravi Mehta, standard 7. That is
        // why the stored student changes from the @Before values.
        field(login, R.id.et_gr_number).setText("1002");

        login.onRegisterClick(null);
        awaitDialogClosed();

        assertEquals("12", preferences.getUserId());
        assertEquals("Ravi Mehta", preferences.getName());
        assertEquals("7", preferences.getStandard());
        assertEquals(StudentDetailsActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login finishes itself so the back button does not return to it after the details form
        // opens.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesAnEmptyOrUnknownNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Whitespace alone counts as empty: the error is set and no request is made.
        field(login, R.id.et_gr_number).setText("  ");
        login.onRegisterClick(null);
        assertEquals(login.getString(R.string.error_empty_edittext), field(login, R.id.et_gr_number).getError());
        // No dialog at all means no progress dialog was shown, so nothing went to the server.
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());

        field(login, R.id.et_gr_number).setText("4242");
        login.onRegisterClick(null);
        awaitDialogClosed();

        assertEquals("Invalid GR number", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A rejected number leaves the student stored in @Before untouched.
        assertEquals("11", preferences.getUserId());
    }

    // Opens the student-details form, fills it and sends it.
    private static StudentDetailsActivity sendDetails() {
        // Sends without waiting; callers call awaitDialogClosed themselves.
        StudentDetailsActivity details = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        ((MaterialSpinner) details.findViewById(R.id.spinner_cast)).setSelection(2);
        // Position 2 of the caste spinner is the one that arrives at the server as OBC.
        field(details, R.id.et_sub_cast).setText("Patel");
        field(details, R.id.et_mother_name).setText("Meena");
        field(details, R.id.et_mobile_no).setText("9876543210");
        field(details, R.id.et_address).setText("Station Road");
        details.onStartNowClick(null);
        return details;
    }

    @Test
    public void studentDetailsAreSentWithTheUserIdAndConfigureTheApp() {
        StudentDetailsActivity details = sendDetails();
        awaitDialogClosed();

        // The first, and here only, request body the server recorded for this endpoint, as field
        // name to value.
        Map<String, String> sent = rule.server.received("student_details.php").get(0);
        assertEquals("11", sent.get("user_id"));
        assertEquals("OBC", sent.get("cast"));
        assertEquals("Meena", sent.get("mother_name"));
        assertEquals("9876543210", sent.get("phone"));
        // Only a successful reply marks the app configured and moves on to the home screen.
        assertTrue(preferences.isAppConfigured());
        assertEquals(HomeActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentDetailsNeedACasteAndEveryField() {
        StudentDetailsActivity details = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        MaterialSpinner cast = (MaterialSpinner) details.findViewById(R.id.spinner_cast);

        // With nothing filled in, the caste spinner is checked first and gets the error.
        details.onStartNowClick(null);
        assertEquals("Please Select Cast", MaterialSpinner.getErrorText(cast));

        cast.setSelection(1);
        field(details, R.id.et_sub_cast).setText("Patel");
        // With a caste and sub caste chosen, the check stops at the empty mother's name. No
        // request is sent and the app stays unconfigured.
        details.onStartNowClick(null);
        assertEquals(details.getString(R.string.error_empty_edittext), field(details, R.id.et_mother_name).getError());
        assertTrue(rule.server.received("student_details.php").isEmpty());
        assertFalse(preferences.isAppConfigured());
    }

    @Test
    public void admissionSendsThePickedDateAndClearsTheFormWithThanks() {
        AdmissionAcivity admission = Robolectric.buildActivity(AdmissionAcivity.class).setup().get();
        field(admission, R.id.et_name).setText("Kiran Shah");
        field(admission, R.id.et_mobile_no).setText("9123456780");
        field(admission, R.id.et_address).setText("Market Lane");
        admission.findViewById(R.id.rb_female).performClick();
        // Tapping the date field opens a DatePickerDialog instead of typing.
        field(admission, R.id.et_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May. The activity writes day/month/year,
        // giving 9/5/2015.
        picker.updateDate(2015, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date-set callback posted to the main looper before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9/5/2015", field(admission, R.id.et_dob).getText().toString());

        admission.onSubmitClick(null);
        awaitDialogClosed();

        Map<String, String> sent = rule.server.received("admission.php").get(0);
        assertEquals("Kiran Shah", sent.get("name"));
        assertEquals("9123456780", sent.get("contact"));
        assertEquals("9/5/2015", sent.get("dob"));
        assertEquals("female", sent.get("gender"));
        // A successful submit empties the form; only the name field is checked here.
        assertEquals("", field(admission, R.id.et_name).getText().toString());
        assertEquals("Thank you !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void admissionMarksTheFirstEmptyField() {
        AdmissionAcivity admission = Robolectric.buildActivity(AdmissionAcivity.class).setup().get();
        field(admission, R.id.et_name).setText("Kiran Shah");

        // Only the name is filled in, so the mobile number is the first empty field.
        admission.onSubmitClick(null);

        assertEquals(admission.getString(R.string.error_empty_edittext), field(admission, R.id.et_mobile_no).getError());
        // The later date field gets no error: validation stops at the first empty field.
        assertNull(field(admission, R.id.et_dob).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackIsSentWithTheUserIdAndCleared() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty message is refused before anything is sent.
        feedback.onSubmitClick(null);
        assertEquals(feedback.getString(R.string.error_empty_edittext), feedback.messageInput.getError());

        feedback.messageInput.setText("More sports days please");
        feedback.onSubmitClick(null);
        awaitDialogClosed();

        Map<String, String> sent = rule.server.received("feedback.php").get(0);
        assertEquals("11", sent.get("user_id"));
        assertEquals("More sports days please", sent.get("message"));
        assertEquals("", feedback.messageInput.getText().toString());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsOfAStudentTheServerDoesNotKnowFailAndKeepTheirEntries() {
        // User 99 is unknown to the server, so both forms get a failure reply.
        preferences.setStudent("99", "9999", "Nobody", "5");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.messageInput.setText("Hello");
        feedback.onSubmitClick(null);
        awaitDialogClosed();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // On failure the typed message stays in the field.
        assertEquals("Hello", feedback.messageInput.getText().toString());

        StudentDetailsActivity details = sendDetails();
        awaitDialogClosed();
        assertEquals("99", rule.server.received("student_details.php").get(0).get("user_id"));
        // One toast from the feedback failure and one from the details failure. The details form
        // neither configures the app nor starts another screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(preferences.isAppConfigured());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void offlineFormsOpenTheNetworkDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, each form shows the network dialog instead of sending.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.onSubmitClick(null);
        // Item 0 of the dialog opens wireless settings, and item 1 (below) opens Wi-Fi settings.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(feedback).getNextStartedActivity().getAction());

        AdmissionAcivity admission = Robolectric.buildActivity(AdmissionAcivity.class).setup().get();
        admission.onSubmitClick(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(admission).getNextStartedActivity().getAction());

        StudentDetailsActivity details = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        details.onStartNowClick(null);
        // The details form also shows a new alert dialog rather than sending.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before);
        // The offline feedback submit never reached the server.
        assertTrue(rule.server.received("feedback.php").isEmpty());
    }

    @Test
    public void contactUsOpensWithItsDrawerEntrySelected() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ViewGroup items = (ViewGroup) contact.findViewById(R.id.navdrawer_items_list);

        // Contact us is the 17th entry, at index 32 behind the separators.
        View entry = items.getChildAt(32);
        // The 16 entries before it each bring a separator, so the 17th entry sits at 2 × 16 = 32.
        TextView title = (TextView) entry.findViewById(R.id.title);
        assertEquals(contact.getString(R.string.contact_us), title.getText().toString());
        // The current screen's entry is drawn in the selected colour, while the first entry keeps
        // the normal colour.
        assertEquals(contact.getResources().getColor(R.color.navdrawer_text_color_selected), title.getCurrentTextColor());
        assertEquals(contact.getResources().getColor(R.color.navdrawer_text_color),
                ((TextView) items.getChildAt(0).findViewById(R.id.title)).getCurrentTextColor());
    }
}
