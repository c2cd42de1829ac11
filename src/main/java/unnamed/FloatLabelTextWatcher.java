/*
 * Drives a FloatLabel's label from the text of its field. Only afterTextChanged acts: it reads and
 * sets the shown flag through FloatLabel's static accessors and asks the label animator to show or
 * hide the label.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.jenish.khanpara.utilities.FloatLabel;

public class FloatLabelTextWatcher implements TextWatcher {
    final FloatLabel floatLabel;

    private FloatLabelTextWatcher(FloatLabel floatLabel) {
        this.floatLabel = floatLabel;
    }

    public FloatLabelTextWatcher(FloatLabel floatLabel, EmptyHolder accessTag) {
        // The second argument is ignored, and construction just stores the owner.
        this(floatLabel);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // Shows the label once text is entered and hides it again when the field is cleared.
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            // The shown flag guards both branches, so typing "a" then "b" animates only once.
            if (FloatLabel.isLabelShowing(this.floatLabel)) {
                FloatLabel.getLabelAnimator(this.floatLabel).hide(FloatLabel.getLabel(this.floatLabel));
                FloatLabel.setLabelShowing(this.floatLabel, false);
            }
        } else if (!FloatLabel.isLabelShowing(this.floatLabel)) {
            FloatLabel.setLabelShowing(this.floatLabel, true);
            FloatLabel.getLabelAnimator(this.floatLabel).show(FloatLabel.getLabel(this.floatLabel));
        }
    }
}
