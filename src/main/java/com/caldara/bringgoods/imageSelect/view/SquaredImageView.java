/*
 * A package-private ImageView made square the same way: after normal measuring, the measured width
 * replaces the measured height.
 */
package com.caldara.bringgoods.imageSelect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高一致的ImageView
 */
class SquaredImageView extends ImageView {
    public SquaredImageView(Context context) {
        super(context);
    }
    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Supplies the width that the next line copies; the height it measured is discarded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());  //高度取测量宽度
    }

}
