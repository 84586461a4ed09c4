/*
 * Finds the RecyclerView and MyViewPage of BigCoffeeActivity by id, assigns them to its fields,
 * and clears them again in unbind. The one-argument constructor searches the activity's decor
 * view, so the layout must already be set when it runs.
 */
package com.caldara.bringgoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

/**
 * Binds the category row and the pager of BigCoffeeActivity.
 */
public class BigCoffeeActivity_ViewBinding implements Unbinder {
  private BigCoffeeActivity target;

  public BigCoffeeActivity_ViewBinding(BigCoffeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigCoffeeActivity_ViewBinding(BigCoffeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is absent or the view has
    // another type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    BigCoffeeActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.viewpage = null;
  }
}
