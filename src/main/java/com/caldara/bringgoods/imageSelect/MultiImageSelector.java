package com.caldara.bringgoods.imageSelect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens MultiImageSelectorActivity. The picked paths come back in onActivityResult as the string
 * array list "select_result".
 */
public class MultiImageSelector {

    private Context context;
    /**
     * Used when count is never called; the activity falls back to 9 as well.
     */
    private int maxCount = 9;

    private MultiImageSelector(Context context) {
        this.context = context;
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector(context);
    }

    /**
     * The picker lists the stored images only; it has no camera entry.
     */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        // Not checked: with 0 or less, every tap in the picker is taken back at once.
        maxCount = count;
        return this;
    }

    /**
     * Several images can be picked; this is the picker's only mode.
     */
    public MultiImageSelector multi() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // The result comes back to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(createIntent(), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(), requestCode);
    }

    private Intent createIntent() {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        return intent;
    }
}
