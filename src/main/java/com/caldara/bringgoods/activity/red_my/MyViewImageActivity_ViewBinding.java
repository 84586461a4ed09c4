/*
 * Binds MyViewImageActivity's gridView to R.id.gridView, failing through findRequiredViewAsType if
 * that view is missing or not a GridView; unbind clears the field once and throws on any later
 * call.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class MyViewImageActivity_ViewBinding implements Unbinder {
  private MyViewImageActivity target;

  public MyViewImageActivity_ViewBinding(MyViewImageActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyViewImageActivity_ViewBinding(MyViewImageActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    MyViewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
