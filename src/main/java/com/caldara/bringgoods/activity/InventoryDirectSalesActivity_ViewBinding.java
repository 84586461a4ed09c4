/*
 * Connects InventoryDirectSalesActivity's fields to views found by id under a root view and routes
 * clicks on the sort header and filter button to onViewClicked. The clicked views are kept so
 * unbind can remove their listeners and drop all references.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryDirectSalesActivity_ViewBinding implements Unbinder {
  private InventoryDirectSalesActivity target;

  private View tvUpClickView;
  private View tvSxClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public InventoryDirectSalesActivity_ViewBinding(InventoryDirectSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDirectSalesActivity_ViewBinding(final InventoryDirectSalesActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    target.tvUp1 = Utils.findRequiredViewAsType(source, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // tv_up is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so one tap
    // cannot send two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields and both click listeners; a second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    InventoryDirectSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recycle1 = null;
    target.tvUp1 = null;
    target.gridView = null;
    target.tvUp = null;
    target.refreshLayout = null;

    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;
    tvSxClickView.setOnClickListener(null);
    tvSxClickView = null;
  }
}
