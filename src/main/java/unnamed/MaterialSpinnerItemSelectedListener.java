/*
 * Wraps an OnItemSelectedListener for a MaterialSpinner. Each selection first updates the
 * spinner's floating label, error and last position, then forwards to the wrapped listener, if
 * there is one, with the position shifted past the hint row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jenish.khanpara.utilities.MaterialSpinner;

public class MaterialSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final MaterialSpinner spinner;
    final AdapterView.OnItemSelectedListener listener;

    public MaterialSpinnerItemSelectedListener(MaterialSpinner materialSpinner, AdapterView.OnItemSelectedListener listener) {
        this.spinner = materialSpinner;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Label work happens when a hint or floating label text is set: the label appears on
        // moving off position 0 and hides on returning to it.
        if (!(MaterialSpinner.getHint(this.spinner) == null && MaterialSpinner.getFloatingLabelText(this.spinner) == null)) {
            if (!MaterialSpinner.isFloatingLabelShown(this.spinner) && position != 0) {
                MaterialSpinner.showFloatingLabel(this.spinner);
            } else if (MaterialSpinner.isFloatingLabelShown(this.spinner) && position == 0) {
                MaterialSpinner.hideFloatingLabel(this.spinner);
            }
        }
        // The comparison uses the position stored by the previous selection, so it must run before
        // setLastPosition. Reselecting the same row leaves the error in place.
        if (position != MaterialSpinner.getLastPosition(this.spinner) && MaterialSpinner.getErrorText(this.spinner) != null) {
            this.spinner.setError(null);
        }
        MaterialSpinner.setLastPosition(this.spinner, position);
        if (this.listener != null) {
            // The hint occupies position 0, so report positions of the wrapped adapter.
            if (MaterialSpinner.getHint(this.spinner) != null) {
                // With a hint, choosing row 3 reports 2 and choosing the hint itself reports -1,
                // while id is passed unchanged.
                position--;
            }
            this.listener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (this.listener != null) {
            this.listener.onNothingSelected(parent);
        }
    }
}
