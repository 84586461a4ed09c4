/*
 * A FrameLayout made square: it measures normally, then reuses the measured width as the height,
 * so the height spec from the parent is ignored.
 */
package com.caldara.bringgoods.imageSelect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This must run first, because getMeasuredWidth is only valid after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 强制宽高相等
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
