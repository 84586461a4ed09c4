/*
 * Binds SamplingOrderActivity's recycler and pager fields to views under a root view. There are no
 * click handlers, so unbind only clears the two fields, and it throws if called a second time.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

public class SamplingOrderActivity_ViewBinding implements Unbinder {
  private SamplingOrderActivity target;

  public SamplingOrderActivity_ViewBinding(SamplingOrderActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public SamplingOrderActivity_ViewBinding(SamplingOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    SamplingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewpage = null;
  }
}
