package com.caldara.bringgoods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that takes the height of its current page, so it can sit inside a scroll view. The
 * pages register their root view with setObjectForPosition; resetHeight switches to a page's
 * height.
 */
public class WrapContentHeightViewPager extends ViewPager {

    private int current;
    private boolean isSlide = true;
    /**
     * Keyed by position. A position without a view keeps the pager's normal measuring.
     */
    private Map<Integer, View> childrenViews = new HashMap<>();

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = childrenViews.get(current);
        if (child != null) {
            // An UNSPECIFIED height lets the page report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            // A page measuring 0 leaves the parent's spec in place instead of collapsing the
            // pager.
            if (height != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Measures again with the height of the page at this position.
     */
    public void resetHeight(int position) {
        // current starts at 0, so page 0's height applies until this is called.
        current = position;
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        // Replaces any view saved for the same position.
        childrenViews.put(position, view);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }
}
