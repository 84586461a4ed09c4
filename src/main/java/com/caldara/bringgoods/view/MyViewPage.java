package com.caldara.bringgoods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off with setSlide(false); pages then change only through
 * setCurrentItem.
 */
public class MyViewPage extends ViewPager {

    /**
     * Swiping stays on until setSlide(false).
     */
    private boolean isSlide = true;

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While sliding is off, the pager never takes the touch stream from the page's own views.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }
}
