package com.caldara.bringgoods.utlis;

import android.app.Activity;
import android.view.View;

/**
 * For screens drawn under the status bar.
 */
public class BasisImmerseUtils {

    /**
     * Adds the status bar height to the view's top padding.
     */
    public static void setPaddingTop(Activity activity, View view) {
        int height = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system has no such dimen, and the padding then stays as
        // it was.
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        // This adds rather than sets, so calling it twice on one view doubles the gap.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
