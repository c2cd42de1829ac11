/*
 * Click listener that asks AdmissionAcivity to show its date picker, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.garvetra.sigma.activities.AdmissionAcivity;

public class AdmissionClickListener implements View.OnClickListener {
    final AdmissionAcivity activity;

    public AdmissionClickListener(AdmissionAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
