/*
 * A ScrollView that reports each change in scroll position to one ScrollListener before doing its
 * own handling, passing itself along with the new and old offsets.
 */
package com.garvetra.sigma.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollListener;

public class ScrollViewHelper extends ScrollView {
    private ScrollListener scrollListener;

    public ScrollViewHelper(Context context) {
        super(context);
    }

    public ScrollViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollViewListener(ScrollListener l) {
        this.scrollListener = l;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // There is no null check, so a listener must be set before the view first scrolls.
        scrollListener.onScrolled(this, x, y, oldx, oldy);
        super.onScrollChanged(x, y, oldx, oldy);
    }

}
