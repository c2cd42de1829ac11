/*
 * Collects extra student details (cast from a spinner, sub-cast, mother's name, mobile number and
 * address) and sends them to the server. onStartNowClick first checks the network, then validates
 * the fields in a fixed order and stops at the first failure with an error shown on that field.
 * When all checks pass it shows a non-cancelable progress dialog and posts the values, with the
 * stored user id, through ApiFactory. StudentDetailsCallback receives this activity and reaches
 * the dialog through getProgressDialog.
 */
package com.garvetra.sigma.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.jenish.khanpara.utilities.FloatLabel;
import com.jenish.khanpara.utilities.FloatLabelAddress;
import com.jenish.khanpara.utilities.MaterialSpinner;
import com.garvetra.sigma.AppController;
import com.garvetra.sigma.school.keshod.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiFactory;
import unnamed.AppPreferences;
import unnamed.StudentDetailsCallback;

public class StudentDetailsActivity  extends ActionBarActivity {

    /**
     * Created fresh for each submission; it is null until the first request is sent.
     */
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private FloatLabel mobileField;
    private FloatLabel motherNameField;
    private FloatLabelAddress addressField;
    private FloatLabel subCastField;
    private MaterialSpinner castSpinner;

    // Accessor used by the request callback.
    public static ProgressDialog getProgressDialog(StudentDetailsActivity activity) {
        return activity.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_student_details);
        setTitle("Student Details");

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mobileField = (FloatLabel) findViewById(R.id.et_mobile_no);
        addressField = (FloatLabelAddress) findViewById(R.id.et_address);
        motherNameField = (FloatLabel) findViewById(R.id.et_mother_name);
        subCastField = (FloatLabel) findViewById(R.id.et_sub_cast);

        // Entries come from the arr_cast resource; the validation below treats index 0 as no
        // selection.
        String[] arr_cast = getResources().getStringArray(R.array.arr_cast);

        ArrayAdapter<String> castAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arr_cast);
        castAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        castSpinner = (MaterialSpinner) findViewById(R.id.spinner_cast);
        castSpinner.setAdapter(castAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The toolbar's up arrow behaves like the back key. Every item reports as handled because
        // the method returns true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void onStartNowClick(View view) {

        // Without a connection a dialog is shown and nothing is validated or sent.
        if (!AppController.isNetworkAvailable(this)) {
            AppController.showNetworkDialog(this);
            return;
        }

        // Position 0 counts as unselected, so the first array entry can never be submitted.
        if (castSpinner.getSelectedItemPosition() == 0) {
            castSpinner.setError("Please Select Cast");
            return;
        }

        // Text fields are checked in the order sub-cast, mother's name, mobile, address. Only the
        // first empty one gets an error, so later fields may still be empty after the user fills
        // it.
        if (AppController.isEditTextEmpty(subCastField.getEditText())) {
            subCastField.getEditText().setError(getString(R.string.error_empty_edittext));
            return;
        }

        if (AppController.isEditTextEmpty(motherNameField.getEditText())) {
            motherNameField.getEditText().setError(getString(R.string.error_empty_edittext));
            return;
        }

        if (AppController.isEditTextEmpty(mobileField.getEditText())) {
            mobileField.getEditText().setError(getString(R.string.error_empty_edittext));
            return;
        }

        if (AppController.isEditTextEmpty(addressField.getEditText())) {
            addressField.getEditText().setError(getString(R.string.error_empty_edittext));
            return;
        }

        String motherName = motherNameField.getEditText().getText().toString();
        String mobile = mobileField.getEditText().getText().toString();
        String address = addressField.getEditText().getText().toString();
        String subCast = subCastField.getEditText().getText().toString();
        // Sends the visible spinner text, not its index.
        String cast = castSpinner.getSelectedItem().toString();
        String user_id = AppPreferences.getInstance(StudentDetailsActivity.this).getUserId();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        // Non-cancelable, so a back press does not dismiss it while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The map keys are the request field names passed to saveStudentDetails, alongside a
        // callback bound to this activity.
        Map<String, String> requestData = new HashMap<>();
        requestData.put("user_id", user_id);
        requestData.put("cast", cast);
        requestData.put("subcast", subCast);
        requestData.put("mother_name", motherName);
        requestData.put("address", address);
        requestData.put("phone", mobile);
        ApiFactory.createSigmaApi().saveStudentDetails(requestData, new StudentDetailsCallback(StudentDetailsActivity.this));
    }
}
