package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.garvetra.sigma.activities.LoginActivity;
import com.garvetra.sigma.activities.StudentDetailsActivity;

import retrofit.client.Response;

public class LoginCallback extends ErrorHandlingCallback {
    final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object loginResponse, Response response) {
        handleResponse((LoginResponse) loginResponse, response);
    }

    public void handleResponse(LoginResponse loginResponse, Response response) {
        // Dismissed first, so the dialog closes whatever the answer.
        LoginActivity.getProgressDialog(activity).dismiss();
        // Code 0 is a known GR number: its student is stored and the details form comes next.
        // Any other code keeps the login screen open.
        if (loginResponse != null && loginResponse.responseCode == 0) {
            new AppPreferences(activity).setStudent(loginResponse.userId, loginResponse.grNo,
                    loginResponse.name, loginResponse.standard);
            activity.startActivity(new Intent(activity, StudentDetailsActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, loginResponse != null && loginResponse.message != null
                    ? loginResponse.message : "Invalid GR number", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        LoginActivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }
}
