/*
 * A foreground colour span that draws its text in its colour's red, green and blue, with opacity
 * taken from its own alpha field.
 */
package com.garvetra.sigma.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public class AlphaForeGroundColorSpan extends ForegroundColorSpan {
    // Starts opaque, so the styled text shows.
    private float alpha = 1f;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(computeAlphaColor());
    }

    private int computeAlphaColor() {
        int color = getForegroundColor();
        // The alpha field replaces the colour's own alpha: 1f gives 255, and 0.5f would give 127
        // because the cast truncates 127.5.
        int alphaColor = Color.argb((int) (alpha * 255), Color.red(color),
                Color.green(color), Color.blue(color));
        return alphaColor;
    }

    protected AlphaForeGroundColorSpan() {
        // The colour 0x000000 has zero alpha bits, but computeAlphaColor sets alpha from the
        // field, so the text is drawn as opaque black.
        super(0x000000);
    }
}
