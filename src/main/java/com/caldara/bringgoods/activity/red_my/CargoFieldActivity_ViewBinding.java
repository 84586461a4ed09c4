/*
 * Assigns CargoFieldActivity's gridView from the root view, which is the window's decor view by
 * default, and clears it in unbind.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the category grid of CargoFieldActivity; unbind may only be called once.
 */
public class CargoFieldActivity_ViewBinding implements Unbinder {
  private CargoFieldActivity target;

  public CargoFieldActivity_ViewBinding(CargoFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoFieldActivity_ViewBinding(CargoFieldActivity target, View source) {
    this.target = target;

    // The lookup throws if gridView is missing from the layout or is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    CargoFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
