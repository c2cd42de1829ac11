/*
 * Collects an admission enquiry (name, mobile number, date of birth, address and gender) and sends
 * it to the server. The date-of-birth field cannot be typed into, and taps on it go to a click
 * listener. The day, month and year fields seed the picker that showDatePicker opens, and the
 * static accessors can read and write them. onSubmitClick checks the network, validates the fields
 * in a fixed order, shows a blocking progress dialog and passes the form to the API with a
 * callback. The static getters give outside code such as the listeners and the callback access to
 * the form fields and the dialog.
 */
package com.garvetra.sigma.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.jenish.khanpara.utilities.FloatLabel;
import com.jenish.khanpara.utilities.FloatLabelAddress;
import com.garvetra.sigma.AppController;
import com.garvetra.sigma.school.keshod.R;

import java.util.HashMap;

import unnamed.AdmissionClickListener;
import unnamed.AdmissionDateListener;
import unnamed.AdmissionCallback;
import unnamed.ApiFactory;

public class AdmissionAcivity extends BaseActivity {

	private FloatLabel nameField;
	private FloatLabel mobileField;
	private FloatLabel dobField;
	private FloatLabelAddress addressField;
	private RadioGroup genderGroup;
	private ProgressDialog progressDialog;
	/**
	 * Together the defaults give 1 January 1970. The month here is 1-based, unlike the month the
	 * picker uses.
	 */
	private int dayOfMonth = 01;
	private int year = 1970;
	private int month = 01;

	// Accessors used by the listeners and the submit callback
	public static int getDayOfMonth(AdmissionAcivity activity) {
		return activity.dayOfMonth;
	}

	/**
	 * Each setter returns the value it stored, so an assignment can also be used as an expression.
	 */
	public static int setYear(AdmissionAcivity activity, int year) {
		activity.year = year;
		return year;
	}

	public static int getMonth(AdmissionAcivity activity) {
		return activity.month;
	}

	public static int setMonth(AdmissionAcivity activity, int month) {
		activity.month = month;
		return month;
	}

	public static int getYear(AdmissionAcivity activity) {
		return activity.year;
	}

	public static int setDayOfMonth(AdmissionAcivity activity, int dayOfMonth) {
		activity.dayOfMonth = dayOfMonth;
		return dayOfMonth;
	}

	public static FloatLabel getDobField(AdmissionAcivity activity) {
		return activity.dobField;
	}

	public static ProgressDialog getProgressDialog(AdmissionAcivity activity) {
		return activity.progressDialog;
	}

	public static FloatLabelAddress getAddressField(AdmissionAcivity activity) {
		return activity.addressField;
	}

	public static FloatLabel getNameField(AdmissionAcivity activity) {
		return activity.nameField;
	}

	public static FloatLabel getMobileField(AdmissionAcivity activity) {
		return activity.mobileField;
	}

	@Override
	protected int getNavItemId() {
		return navAdmission;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_admission);
        setTitle(getString(R.string.admission));
		overridePendingTransition(0, 0);
		
		mobileField = (FloatLabel) findViewById(R.id.et_mobile_no);
		addressField = (FloatLabelAddress) findViewById(R.id.et_address);
		nameField = (FloatLabel) findViewById(R.id.et_name);
		dobField = (FloatLabel) findViewById(R.id.et_dob);
		genderGroup = (RadioGroup) findViewById(R.id.rg_gender);
		
		// Turning off both kinds of focus keeps the keyboard from opening, so the field reacts
		// only to clicks.
		dobField.getEditText().setFocusable(false);
		dobField.getEditText().setFocusableInTouchMode(false);
		dobField.getEditText().setClickable(true);
		dobField.getEditText().setOnClickListener(new AdmissionClickListener(this));

	}
	
	public void showDatePicker() {
		// DatePickerDialog expects a 0-based month, so the stored 1-based value is shifted down by
		// one: month 1 (January) becomes 0.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new AdmissionDateListener(this), year, (month-01), dayOfMonth);
		datePickerDialog.setTitle("Pick-Up Date");
		datePickerDialog.show();
	}
	
	public void onSubmitClick(View v) {
		// With no connection the form is neither validated nor sent, and the network settings
		// dialog is shown instead.
		if (!AppController.isNetworkAvailable(AdmissionAcivity.this)) {
			AppController.showNetworkDialog(AdmissionAcivity.this);
		} else {
			// Each tap marks only the first empty field, checked in the order name, mobile, date
			// of birth, address. The remaining fields are checked on the next submit.
			if (AppController.isEditTextEmpty(nameField.getEditText())) {
				nameField.getEditText().setError(
						getString(R.string.error_empty_edittext));
			} else if (AppController.isEditTextEmpty(mobileField.getEditText())) {
				mobileField.getEditText().setError(
						getString(R.string.error_empty_edittext));
			} else if (AppController.isEditTextEmpty(dobField.getEditText())) {
				dobField.getEditText().setError(
						getString(R.string.error_empty_edittext));
			} else if (AppController.isEditTextEmpty(addressField.getEditText())) {
				addressField.getEditText().setError(
						getString(R.string.error_empty_edittext));
			} else {
				// The values are sent as typed, without trimming. Only the emptiness check trims.
				final String fName = nameField.getEditText().getText().toString();
				final String fMobileNo = mobileField.getEditText().getText().toString();
				final String fAddress=addressField.getEditText().getText().toString();
				final String fGender=getGender(genderGroup.getCheckedRadioButtonId());
				final String fDob=dobField.getEditText().getText().toString();

				// The dialog cannot be cancelled, so the user cannot dismiss it while the request
				// is running. It is stored in a field so that it can be reached through
				// getProgressDialog.
				progressDialog = new ProgressDialog(AdmissionAcivity.this);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.show();
				// The keys name, address, gender, dob and contact are the parameter names passed
				// to submitAdmission.
				HashMap<String, String> map=new HashMap<String, String>();
				
				map.put("name", fName);
				map.put("address", fAddress);
				map.put("gender", fGender);
				map.put("dob", fDob);
				map.put("contact", fMobileNo);
				
				ApiFactory.createSigmaApi().submitAdmission(map, new AdmissionCallback(this));

			}
		}
	}
	
	private String getGender(int id) {
		// Any id other than rb_female, including -1 when no button is checked, yields "male".
		switch (id) {
		case R.id.rb_female:
			return "female";
			
		default:
			return "male";
		}
	}

}
