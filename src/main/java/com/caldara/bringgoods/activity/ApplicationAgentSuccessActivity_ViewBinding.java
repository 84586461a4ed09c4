/*
 * Looks up ApplicationAgentSuccessActivity's text views, grid and refresh layout by id and stores
 * them in the activity. Clicks on tv_back and tv_chakan both go to the activity's onViewClicked,
 * which tells them apart by the view it is passed. unbind, allowed once, nulls the fields and
 * detaches both listeners.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ApplicationAgentSuccessActivity's views and routes clicks on tv_back and tv_chakan to
 * onViewClicked.
 */
public class ApplicationAgentSuccessActivity_ViewBinding implements Unbinder {
  private ApplicationAgentSuccessActivity target;

  /**
   * Kept apart from the activity's tvBack field, because unbind nulls that field before it removes
   * the listener.
   */
  private View viewTvBack;

  private View viewTvChakan;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the title bar and the
   * content.
   */
  public ApplicationAgentSuccessActivity_ViewBinding(ApplicationAgentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationAgentSuccessActivity_ViewBinding(final ApplicationAgentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once, then cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound for display only and get no listener.
    target.tvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'tvInfoDesc'", TextView.class);
    target.tvInfoDescData = Utils.findRequiredViewAsType(source, R.id.tv_info_desc_data, "field 'tvInfoDescData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onViewClicked'");
    target.tvChakan = Utils.castView(view, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    viewTvChakan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gridView uses the app's own MyGridView type; a plain GridView in the layout would fail the
    // type check here.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationAgentSuccessActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvInfoDesc = null;
    target.tvInfoDescData = null;
    target.tvChakan = null;
    target.gridView = null;
    target.refreshLayout = null;

    // Both listeners are removed through the saved views, since the matching fields were already
    // nulled.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvChakan.setOnClickListener(null);
    viewTvChakan = null;
  }
}
