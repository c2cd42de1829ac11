/*
 * Sends a free-text feedback message. onSubmitClick checks connectivity and a non-empty message
 * first. submitFeedback then shows a progress dialog and sends the message with the stored user id
 * through the API, handing a FeedbackCallback this activity. progressDialog and messageInput are
 * public fields.
 */
package com.garvetra.sigma.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.garvetra.sigma.AppController;
import com.garvetra.sigma.school.keshod.R;

import unnamed.ApiFactory;
import unnamed.AppPreferences;
import unnamed.FeedbackCallback;

public class FeedBackActivity extends BaseActivity {

    Toolbar toolbar; // Declaring the Toolbar Object
    public ProgressDialog progressDialog;
    public EditText messageInput;

	@Override
    protected int getNavItemId() {
        return navFeedback;
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        overridePendingTransition(0, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        messageInput = (EditText) findViewById(R.id.et_message);
    }

    /*----------------------------------------- Methods for Button Widgets -----------------------------------------*/
    public void onSubmitClick(View view) {
        // The order matters: without a network only the dialog shows, so an empty message is
        // flagged only when online.
        if(!AppController.isNetworkAvailable(this)) {
            AppController.showNetworkDialog(this);
        } else if(AppController.isEditTextEmpty(messageInput)) {
            messageInput.setError(getString(R.string.error_empty_edittext));
        } else {
            submitFeedback();
        }
    }

    /*----------------------------------------- Sending Message -----------------------------------------*/
    private void submitFeedback() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        // Not cancelable by the back key or an outside touch.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String message = messageInput.getText().toString();
        // Uses AppPreferences.getInstance, where the web screens call createInstance.
        String student = AppPreferences.getInstance(this).getUserId();

        ApiFactory.createSigmaApi().sendFeedback(student, message, new FeedbackCallback(this));
    }
}
