/*
 * ViewPager that can ignore all touch input. When swipeEnabled is false it neither handles nor
 * intercepts touches, so only code can change the page, while child views still receive their own
 * touches.
 */
package com.movie.pixelcinema.Trending;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A pager whose swiping can be turned off, so only code changes the page. */
public class CustomViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits: with swiping off, the superclass never sees the event and false is
        // returned.
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to child views instead of starting a page drag.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }
}
