package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garvetra.sigma.activities.PapersActivity;

public class PapersSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PapersActivity activity;

    public PapersSpinnerListener(PapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The screen reads the spinner's own position, so the one passed in is not needed.
        PapersActivity.refreshPapers(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
