/*
 * Builds a field from an EditText and a small label stacked in a frame, both taking the layout's
 * hint, with the label starting invisible. The text watcher added by watchText reads and flips
 * labelShowing. It moves the label with labelAnimator, reaching all three through the static
 * bridges.
 */
package com.jenish.khanpara.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

import unnamed.FadeSlideAnimatorOne;
import unnamed.FloatLabelTextWatcher;
import unnamed.ViewAnimationStrategy;

/**
 * A text field with a floating label. Its android:hint is the field's hint and, once
 * text is typed, a small label above it; FloatLabelTextWatcher shows and hides that label.
 */
public class FloatLabel extends FrameLayout {
    private final EditText editText;
    private final TextView label;
    private final ViewAnimationStrategy labelAnimator = new FadeSlideAnimatorOne(null);
    private boolean labelShowing;

    public FloatLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values come back in the order asked for: index 0 is the hint and index 1 the input type.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        CharSequence hint = a.getText(0);
        int inputType = a.getInt(1, 0);
        a.recycle();

        label = new TextView(context);
        label.setText(hint);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(getResources().getColor(R.color.theme_default_primary));
        label.setAlpha(0f);
        editText = new EditText(context);
        editText.setHint(hint);
        // An input type of 0, the value when the attribute is absent, leaves the EditText's
        // default.
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
        LayoutParams fieldParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 16 sp top margin leaves room for the label above the text.
        fieldParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        addView(editText, fieldParams);
        // Added after the field, so the label draws on top of it.
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers.
        watchText();
    }

    // Called once the field is built; FloatLabelAddress drives its label with its own watcher.
    void watchText() {
        editText.addTextChangedListener(new FloatLabelTextWatcher(this, null));
    }

    public EditText getEditText() {
        return editText;
    }

    // Static bridges used by FloatLabelTextWatcher.
    public static boolean isLabelShowing(FloatLabel view) {
        return view.labelShowing;
    }

    /**
     * Only records the flag; the caller animates the label.
     */
    public static void setLabelShowing(FloatLabel view, boolean showing) {
        view.labelShowing = showing;
    }

    public static View getLabel(FloatLabel view) {
        return view.label;
    }

    public static ViewAnimationStrategy getLabelAnimator(FloatLabel view) {
        return view.labelAnimator;
    }
}
