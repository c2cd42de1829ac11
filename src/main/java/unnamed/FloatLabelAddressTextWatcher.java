/*
 * Drives a FloatLabelAddress's label from the text of its field. Only afterTextChanged acts: it
 * reads and sets the label's shown flag through FloatLabelAddress's static accessors, and it asks
 * the label animator to show or hide the label.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.jenish.khanpara.utilities.FloatLabelAddress;

public class FloatLabelAddressTextWatcher implements TextWatcher {
    final FloatLabelAddress floatLabelAddress;

    private FloatLabelAddressTextWatcher(FloatLabelAddress floatLabelAddress) {
        this.floatLabelAddress = floatLabelAddress;
    }

    public FloatLabelAddressTextWatcher(FloatLabelAddress floatLabelAddress, EmptyHolder accessTag) {
        // The second argument is ignored, and construction just stores the owner.
        this(floatLabelAddress);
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
            // The shown flag guards both branches, so more typing or clearing an already empty
            // field starts no new animation. For example, typing "a" then "b" animates once, and
            // deleting both hides the label once.
            if (FloatLabelAddress.isLabelShowing(this.floatLabelAddress)) {
                FloatLabelAddress.getLabelAnimator(this.floatLabelAddress).hide(FloatLabelAddress.getLabel(this.floatLabelAddress));
                FloatLabelAddress.setLabelShowing(this.floatLabelAddress, false);
            }
        } else if (!FloatLabelAddress.isLabelShowing(this.floatLabelAddress)) {
            FloatLabelAddress.setLabelShowing(this.floatLabelAddress, true);
            FloatLabelAddress.getLabelAnimator(this.floatLabelAddress).show(FloatLabelAddress.getLabel(this.floatLabelAddress));
        }
    }
}
