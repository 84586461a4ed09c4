/*
 * Connects SmartMatchingActivity's annotated fields to the views in its layout and sends clicks
 * from both tv_search and tv_ppd to onViewClicked. Each lookup is required, so a missing id or
 * wrong view type fails at bind time rather than later. unbind clears every field and both
 * listeners, and it may run only once.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;

public class SmartMatchingActivity_ViewBinding implements Unbinder {
  private SmartMatchingActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View tvSearchView;
  private View tvPpdView;

  public SmartMatchingActivity_ViewBinding(SmartMatchingActivity target) {
    // Binding against the window's decor view lets the lookups find every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SmartMatchingActivity_ViewBinding(final SmartMatchingActivity target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    target.recycleSx = Utils.findRequiredViewAsType(source, R.id.recycle_sx, "field 'recycleSx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the next frame, so a
    // rapid double tap starts at most one search or sort.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ppd, "field 'tvPpd' and method 'onViewClicked'");
    target.tvPpd = Utils.castView(view, R.id.tv_ppd, "field 'tvPpd'", TextView.class);
    tvPpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    SmartMatchingActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recycle1 = null;
    target.recycleSx = null;
    target.tvSearch = null;
    target.tvPpd = null;
    target.listview = null;

    // Listeners are detached so the views no longer hold references to the released activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvPpdView.setOnClickListener(null);
    tvPpdView = null;
  }
}
