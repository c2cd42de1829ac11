/*
 * Ends a feedback send: it closes the progress dialog, then clears the message on success or tells
 * the user it failed.
 */
package unnamed;

import android.widget.Toast;

import com.garvetra.sigma.activities.FeedBackActivity;

import retrofit.client.Response;

public class FeedbackCallback extends ErrorHandlingCallback {
    final FeedBackActivity activity;

    public FeedbackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object basicResponse, Response response) {
        handleResponse((BasicResponse) basicResponse, response);
    }

    public void handleResponse(BasicResponse basicResponse, Response response) {
        // Dismissed before the check, so the dialog closes on every reply, even a null one.
        activity.progressDialog.dismiss();
        // Code 0 clears the message; any other code keeps it for another try.
        if (basicResponse != null && basicResponse.responseCode == 0) {
            activity.messageInput.setText(null);
            Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        // A network or HTTP failure leaves the typed message in place, as a non-zero code does.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }
}
