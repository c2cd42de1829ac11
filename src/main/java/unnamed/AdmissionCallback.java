/*
 * Takes the Retrofit result of an admission form submission and updates AdmissionAcivity. The
 * activity's progress dialog is dismissed first on every path. A response code of 0 clears the
 * address, name, date of birth and mobile fields and shows a thank-you toast. Any other code, or
 * an error response, shows a short "Failed" toast instead.
 */
package unnamed;

import android.widget.Toast;

import com.garvetra.sigma.activities.AdmissionAcivity;

import retrofit.client.Response;

public class AdmissionCallback extends ErrorHandlingCallback {
    final AdmissionAcivity activity;

    public AdmissionCallback(AdmissionAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object basicResponse, Response response) {
        handleResponse((BasicResponse) basicResponse, response);
    }

    public void handleResponse(BasicResponse basicResponse, Response response) {
        AdmissionAcivity.getProgressDialog(activity).dismiss();
        // A null body only dismisses the dialog; no toast and no field change follow.
        if(basicResponse != null) {
            if (basicResponse.responseCode == 0) {
                AdmissionAcivity.getAddressField(activity).getEditText().setText(null);
                AdmissionAcivity.getNameField(activity).getEditText().setText(null);
                AdmissionAcivity.getDobField(activity).getEditText().setText(null);
                AdmissionAcivity.getMobileField(activity).getEditText().setText(null);
                Toast.makeText(activity, "Thank you !", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        AdmissionAcivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity.getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
    }
}
