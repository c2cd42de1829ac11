/*
 * Stores the date chosen in the picker on AdmissionAcivity and writes it into the date-of-birth
 * field as day/month/year.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garvetra.sigma.activities.AdmissionAcivity;

public class AdmissionDateListener implements DatePickerDialog.OnDateSetListener {
    final AdmissionAcivity activity;

    public AdmissionDateListener(AdmissionAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        // The text is built from the stored values. For example, y=2010, m=2, d=5 gives 5/3/2010,
        // with no zero padding.
        AdmissionAcivity.setYear(activity, y);
        AdmissionAcivity.setMonth(activity, m+1);
        AdmissionAcivity.setDayOfMonth(activity, d);
        // m+1 because the picker's month is 0-based
        AdmissionAcivity.getDobField(activity).getEditText().setText(AdmissionAcivity.getDayOfMonth(activity)+"/"+AdmissionAcivity.getMonth(activity)+"/"+AdmissionAcivity.getYear(activity));
    }
}
