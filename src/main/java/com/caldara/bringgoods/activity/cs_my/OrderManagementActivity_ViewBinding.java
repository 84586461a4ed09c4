/*
 * Binds the order screen's fields to views found under a root view and sends clicks on the two up
 * views to the activity's onViewClicked. unbind undoes all of it. The constructor has to run after
 * the activity's layout is in place, because each lookup is required and throws if the id is
 * missing or the view has another type. unbind may be called only once.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  /**
   * Kept here so unbind can still remove the click listener after it has cleared target.tvUp.
   */
  private View tvUpView;

  private View tvUp1View;

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    // Searching from the window's decor view reaches every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up1, "field 'tvUp1' and method 'onViewClicked'");
    target.tvUp1 = Utils.castView(view, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    tvUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    // target was set to null by the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.tvUp1 = null;
    target.tvSx = null;
    target.listview = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvUp1View.setOnClickListener(null);
    tvUp1View = null;
  }
}
