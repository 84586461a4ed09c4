/*
 * Attaches BrandMoreActivity's grid to its field by id, searching the window decor view when no
 * source is given. unbind nulls the field and the activity reference, so a second call throws.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class BrandMoreActivity_ViewBinding implements Unbinder {
  private BrandMoreActivity target;

  public BrandMoreActivity_ViewBinding(BrandMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandMoreActivity_ViewBinding(BrandMoreActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    BrandMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
