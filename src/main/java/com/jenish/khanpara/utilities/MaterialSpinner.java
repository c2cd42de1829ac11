/*
 * Draws a floating label, an underline and an error line around a dropdown spinner, in padding
 * added at construction. Every adapter is wrapped in MaterialSpinnerHintAdapter, and every item
 * listener, null included, in MaterialSpinnerItemSelectedListener. Both wrappers receive this
 * spinner and read or change its hint, label flag, last position and colours through the static
 * bridges. showFloatingLabel, hideFloatingLabel and setError redraw, so onDraw reflects the
 * current flag and error.
 */
package com.jenish.khanpara.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.garvetra.sigma.school.keshod.R;

import unnamed.MaterialSpinnerHintAdapter;
import unnamed.MaterialSpinnerItemSelectedListener;

/**
 * A spinner with an underline, a floating label above it and an error line below it. With an
 * android:hint the hint is position 0 and the adapter's items follow it (MaterialSpinnerHintAdapter);
 * MaterialSpinnerItemSelectedListener shows the label once a real item is chosen.
 */
public class MaterialSpinner extends Spinner {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence hint;
    private final int textColor = 0xDE000000;
    private final int disabledColor = 0x61000000;
    private final float textSize;
    private boolean floatingLabelShown;
    /**
     * -1 until a selection is recorded through setLastPosition.
     */
    private int lastPosition = -1;
    private CharSequence errorText;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        // 12 sp in pixels: at scaledDensity 2 it is 24 px.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        // Adds 1.5 text heights above for the label and below for the error line: 36 px each at 24
        // px text.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (textSize * 1.5f), getPaddingRight(),
                getPaddingBottom() + (int) (textSize * 1.5f));
        // Installs the wrapping listener even if the caller never sets one.
        setOnItemSelectedListener(null);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The caller's adapter is always wrapped, never set directly.
        super.setAdapter(new MaterialSpinnerHintAdapter(this, adapter, getContext()));
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new MaterialSpinnerItemSelectedListener(this, listener));
    }

    public void setError(CharSequence errorText) {
        this.errorText = errorText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 2 px underline sits at the top of the bottom padding band, above the error text.
        float bottom = getHeight() - textSize * 1.5f;
        // The colour turns red when there is an error, and the same paint then draws the label and
        // the error text.
        paint.setColor(errorText != null ? Color.RED : getResources().getColor(R.color.theme_default_primary));
        canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + 2, paint);
        // A baseline at textSize keeps the label inside the top padding.
        if (floatingLabelShown && getFloatingLabelText(this) != null) {
            canvas.drawText(getFloatingLabelText(this).toString(), getPaddingLeft(), textSize, paint);
        }
        if (errorText != null) {
            // The error baseline sits 0.3 text heights above the bottom edge.
            canvas.drawText(errorText.toString(), getPaddingLeft(), getHeight() - textSize * 0.3f, paint);
        }
    }

    // Static bridges used by the hint adapter and the selection listener.
    public static CharSequence getHint(MaterialSpinner spinner) {
        return spinner.hint;
    }

    /**
     * The floating label shows the same text as the hint.
     */
    public static CharSequence getFloatingLabelText(MaterialSpinner spinner) {
        return spinner.hint;
    }

    public static boolean isFloatingLabelShown(MaterialSpinner spinner) {
        return spinner.floatingLabelShown;
    }

    public static void showFloatingLabel(MaterialSpinner spinner) {
        spinner.floatingLabelShown = true;
        spinner.invalidate();
    }

    public static void hideFloatingLabel(MaterialSpinner spinner) {
        spinner.floatingLabelShown = false;
        spinner.invalidate();
    }

    public static int getLastPosition(MaterialSpinner spinner) {
        return spinner.lastPosition;
    }

    public static void setLastPosition(MaterialSpinner spinner, int position) {
        spinner.lastPosition = position;
    }

    public static CharSequence getErrorText(MaterialSpinner spinner) {
        return spinner.errorText;
    }

    public static int getTextColor(MaterialSpinner spinner) {
        return spinner.textColor;
    }

    public static int getDisabledColor(MaterialSpinner spinner) {
        return spinner.disabledColor;
    }
}
