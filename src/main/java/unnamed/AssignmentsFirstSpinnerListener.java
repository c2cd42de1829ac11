/*
 * Selection listener that asks AssignmentsActivity to reload its assignment list whenever an item
 * is picked in its spinner. When the selection is cleared, nothing happens.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garvetra.sigma.activities.AssignmentsActivity;

public class AssignmentsFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AssignmentsActivity activity;

    public AssignmentsFirstSpinnerListener(AssignmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen position and id are not passed on to the activity.
        AssignmentsActivity.refreshAssignments(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
