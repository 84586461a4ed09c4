/*
 * Looks up the views of a SystemInformationActivity in a root view, stores them in the activity's
 * fields and forwards taps on tv_tz and tv_dd to its onViewClicked through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind nulls the fields
 * and detaches both listeners, and it throws on a second call, so it must run once after
 * construction.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the two message tabs, the list and its refresh layout.
 */
public class SystemInformationActivity_ViewBinding implements Unbinder {
  private SystemInformationActivity target;

  /**
   * Both clickable views are also held here, so unbind can still reach them to remove their
   * listeners after it has nulled the activity's fields.
   */
  private View tvTzClickView;
  private View tvDdClickView;

  public SystemInformationActivity_ViewBinding(SystemInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemInformationActivity_ViewBinding(final SystemInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_tz is absent from the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tz, "field 'tvTz' and method 'onViewClicked'");
    target.tvTz = Utils.castView(view, R.id.tv_tz, "field 'tvTz'", TextView.class);
    tvTzClickView = view;
    // Both tabs share one handler, and onViewClicked tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dd, "field 'tvDd' and method 'onViewClicked'");
    target.tvDd = Utils.castView(view, R.id.tv_dd, "field 'tvDd'", TextView.class);
    tvDdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemInformationActivity target = this.target;
    // target is checked and nulled first, so a second unbind fails at once instead of running on
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTz = null;
    target.tvDd = null;
    target.listview = null;
    target.refreshLayout = null;

    tvTzClickView.setOnClickListener(null);
    tvTzClickView = null;
    tvDdClickView.setOnClickListener(null);
    tvDdClickView = null;
  }
}
