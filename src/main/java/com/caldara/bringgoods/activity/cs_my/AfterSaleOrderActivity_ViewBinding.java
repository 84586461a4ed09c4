/*
 * Looks up the tab strip and pager of AfterSaleOrderActivity by id and stores them in its fields,
 * throwing if either is missing or of another type. Unbind nulls both fields and throws if it is
 * called twice.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderActivity target;

  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.viewpage = null;
  }
}
