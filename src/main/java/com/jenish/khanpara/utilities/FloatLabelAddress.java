package com.jenish.khanpara.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.FadeSlideAnimatorTwo;
import unnamed.FloatLabelAddressTextWatcher;
import unnamed.ViewAnimationStrategyAlt;

/**
 * A FloatLabel for an address: several lines high, its label shown and hidden by
 * FloatLabelAddressTextWatcher through FadeSlideAnimatorTwo.
 */
public class FloatLabelAddress extends FloatLabel {
    private final ViewAnimationStrategyAlt labelAnimator = new FadeSlideAnimatorTwo(null);

    public FloatLabelAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        getEditText().setMinLines(3);
        getEditText().setGravity(Gravity.TOP | Gravity.START);
    }

    @Override
    void watchText() {
        getEditText().addTextChangedListener(new FloatLabelAddressTextWatcher(this, null));
    }

    // The label's state and view are FloatLabel's; the animator is this field's own.
    public static ViewAnimationStrategyAlt getLabelAnimator(FloatLabelAddress view) {
        return view.labelAnimator;
    }
}
