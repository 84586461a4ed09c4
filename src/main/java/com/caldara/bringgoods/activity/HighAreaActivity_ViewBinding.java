/*
 * Wires HighAreaActivity to its layout: the tv_up text view, the grid and the refresh layout are
 * looked up by id and stored in the activity's fields. Both tv_up and tv_sx send clicks to the
 * activity's single onViewClicked through debouncing listeners. The click views are also kept here
 * so unbind can detach their listeners later. unbind may run once; a second call throws.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the sort button, the grid and its refresh layout, and the sort and filter clicks.
 */
public class HighAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private HighAreaActivity target;

  private View tvUpClickView;
  private View tvSxClickView;

  public HighAreaActivity_ViewBinding(HighAreaActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content view; findRequiredView throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public HighAreaActivity_ViewBinding(final HighAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_sx is bound only for clicks; no activity field receives it, so its view is held only in
    // tvSxClickView.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HighAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.gridView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;
    tvSxClickView.setOnClickListener(null);
    tvSxClickView = null;
  }
}
