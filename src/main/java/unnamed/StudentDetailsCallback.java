/*
 * Finishes the student details step. Retrofit's untyped success is cast to a BasicResponse, and
 * every outcome first dismisses the screen's progress dialog. A zero response code marks the app
 * configured in AppPreferences and replaces this screen with the home screen. A null body, a
 * non-zero code or a failure passed to handleError shows a short Failed toast and keeps the screen
 * open for another try.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.garvetra.sigma.activities.HomeActivity;
import com.garvetra.sigma.activities.StudentDetailsActivity;

import retrofit.client.Response;

public class StudentDetailsCallback extends ErrorHandlingCallback {
    final StudentDetailsActivity activity;

    public StudentDetailsCallback(StudentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object basicResponse, Response response) {
        handleResponse((BasicResponse) basicResponse, response);
    }

    public void handleResponse(BasicResponse basicResponse, Response response) {
        StudentDetailsActivity.getProgressDialog(activity).dismiss();
        // Saved details complete the set-up: the app is configured and opens on the home screen.
        if (basicResponse != null && basicResponse.responseCode == 0) {
            AppPreferences.getInstance(activity).setAppConfigured(true);
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        StudentDetailsActivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }
}
