/*
 * Attaches the form fields, the submit button and the address section of
 * ReturnInformationActivity's layout to its fields, and debounces submit taps into
 * onViewClicked(). The constructor looks up and type-checks each view by id. unbind() clears all
 * seven fields and then removes the button's listener through the view saved here. unbind() may
 * run only once for each binding.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class ReturnInformationActivity_ViewBinding implements Unbinder {
    private ReturnInformationActivity target;

    /**
     * The submit button is saved separately because unbind() nulls target.tvBtn before it removes
     * the listener.
     */
    private View tvBtnClickView;

    public ReturnInformationActivity_ViewBinding(ReturnInformationActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listener below captures it. Each required lookup throws
     * IllegalStateException when its id is missing.
     */
    public ReturnInformationActivity_ViewBinding(final ReturnInformationActivity target, View source) {
        this.target = target;

        target.edWlgs = Utils.findRequiredViewAsType(source, R.id.ed_wlgs, "field 'edWlgs'", EditText.class);
        target.edWlbh = Utils.findRequiredViewAsType(source, R.id.ed_wlbh, "field 'edWlbh'", EditText.class);
        View view;
        // The description names both the field and the handler for the error message.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnClickView = view;
        // The handler takes no arguments, so the tapped view is not passed on. The debouncing
        // drops rapid repeated taps, which keeps a double tap from submitting twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReturnInformationActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edWlgs = null;
        target.edWlbh = null;
        target.tvBtn = null;
        target.edName = null;
        target.edPhone = null;
        target.edLocation = null;
        target.rlTop = null;

        // Removing the listener releases the anonymous listener that holds the activity.
        tvBtnClickView.setOnClickListener(null);
        tvBtnClickView = null;
    }
}
