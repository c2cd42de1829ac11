/*
 * Login screen that takes a GR number and checks that it is not empty. It then hides the keyboard,
 * shows a progress dialog that cannot be cancelled, and sends the number to the login API with a
 * LoginCallback built on this activity. The callback reaches the private dialog through
 * getProgressDialog.
 */
package com.garvetra.sigma.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jenish.khanpara.utilities.FloatLabel;
import com.garvetra.sigma.AppController;
import com.garvetra.sigma.school.keshod.R;

import unnamed.ApiFactory;
import unnamed.LoginCallback;

public class LoginActivity extends ActionBarActivity {

    private FloatLabel grNumberField;
    /**
     * Null until the first register click with a non-empty field; each such click replaces it with
     * a new dialog.
     */
    private ProgressDialog progressDialog;

    // Accessor used by the login callback
    public static ProgressDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_login);
        grNumberField = (FloatLabel) findViewById(R.id.et_gr_number);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true whatever the superclass decides, and the Up button acts as Back.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void onRegisterClick(View view) {
        // An empty field only gets an inline error, and no request is sent.
        if (AppController.isEditTextEmpty(grNumberField.getEditText())) {
            grNumberField.getEditText().setError(getString(R.string.error_empty_edittext));
        } else {
            hideKeyboard();
            String grnumber = grNumberField.getEditText().getText().toString();
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setMessage("Please wait");
            // Not cancelable, so Back or a touch outside cannot dismiss it; it stays until code
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            ApiFactory.createSigmaApi().login(grnumber, new LoginCallback(this));
        }
    }

    public void hideKeyboard() {
        try {
            // Uses the focused view's window token; with nothing focused there is no token, and
            // the keyboard is left as it is.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            // ignore
        }
    }
}
