/*
 * Connects a SupplyHallFragment to its inflated layout: the constructor finds each view by id in
 * the source view, stores it in the fragment's fields, and routes clicks on three views to the
 * fragment's one onViewClicked handler. unbind undoes this and may run only once; afterwards the
 * fragment's view fields are null.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SupplyHallFragment_ViewBinding implements Unbinder {
  private SupplyHallFragment target;

  /**
   * Kept only so unbind can remove the listener set on tv_location; view7f0802e5 and view7f0800cf
   * do the same for tv_msg and ed_search.
   */
  private View view7f0802d7;

  private View view7f0802e5;

  private View view7f0800cf;

  public SupplyHallFragment_ViewBinding(final SupplyHallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id, so a
    // layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f0802d7 = view;
    // All three listeners call the same onViewClicked, so the fragment must tell the views apart
    // by the clicked view's id; the debouncing listener drops repeat taps that come before it
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view7f0802e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleTop = Utils.findRequiredViewAsType(source, R.id.recycle_top, "field 'recycleTop'", RecyclerView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", WrapContentHeightViewPager.class);
    // topView is bound as a plain View, so no type check is made for it.
    target.topView = Utils.findRequiredView(source, R.id.view, "field 'topView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search view is bound only for clicks; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.ed_search, "method 'onViewClicked'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SupplyHallFragment target = this.target;
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvMsg = null;
    target.banner = null;
    target.recycleTop = null;
    target.recycle = null;
    target.viewPager = null;
    target.topView = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the fragment.
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
