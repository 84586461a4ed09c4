/*
 * Assigns the GridView and SmartRefreshLayout of FarmersHomeActivity from its view tree and nulls
 * them in unbind. There are no click bindings, so unbind has no listeners to remove. A second
 * unbind call throws IllegalStateException.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the grid and its refresh layout of FarmersHomeActivity.
 */
public class FarmersHomeActivity_ViewBinding implements Unbinder {
  private FarmersHomeActivity target;

  public FarmersHomeActivity_ViewBinding(FarmersHomeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FarmersHomeActivity_ViewBinding(FarmersHomeActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FarmersHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.refreshLayout = null;
  }
}
