/*
 * Attaches the image view of SaleShowImageActivity's layout to its ivShow field, and unbind()
 * clears it. The view is looked up by id and checked to be an ImageView. unbind() may be called
 * only once for each binding.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SaleShowImageActivity_ViewBinding implements Unbinder {
    private SaleShowImageActivity target;

    public SaleShowImageActivity_ViewBinding(SaleShowImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleShowImageActivity_ViewBinding(SaleShowImageActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if iv_show is missing or is not an ImageView.
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    }

    @Override
    public void unbind() {
        SaleShowImageActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShow = null;
    }
}
