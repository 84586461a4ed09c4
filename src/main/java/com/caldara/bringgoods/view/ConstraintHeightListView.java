package com.caldara.bringgoods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that grows with its rows up to 200dp and scrolls beyond that.
 */
public class ConstraintHeightListView extends ListView {

    private int maxHeight;

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 200dp in pixels, e.g. 600 at density 3.
        maxHeight = (int) (200 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets the list stay shorter than the cap. The parent's own height spec is
        // replaced entirely.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
