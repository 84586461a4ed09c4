/*
 * Connects CargoItemFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and sends clicks on tv_up and tv_sx to
 * onViewClicked. unbind reverses this, clearing the fields and listeners, and may run only once.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CargoItemFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private CargoItemFragment target;

    private View viewTvUp;
    /**
     * tv_sx has no field on the fragment, so its view is kept here only so that its listener can
     * be removed later.
     */
    private View viewTvSx;

    public CargoItemFragment_ViewBinding(final CargoItemFragment target, View source) {
        this.target = target;

        View view;
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
        viewTvUp = view;
        // The debouncing listener drops clicks that follow too closely after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUp1 = Utils.findRequiredViewAsType(source, R.id.tv_up1, "field 'tvUp1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
        viewTvSx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CargoItemFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.refreshLayout = null;
        target.tvUp = null;
        target.tvUp1 = null;

        viewTvUp.setOnClickListener(null);
        viewTvUp = null;
        viewTvSx.setOnClickListener(null);
        viewTvSx = null;
    }
}
