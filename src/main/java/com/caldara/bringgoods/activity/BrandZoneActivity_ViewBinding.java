/*
 * Attaches BrandZoneActivity's row container to llContent by id, searching the window decor view
 * when no source is given. unbind nulls the field and throws on a second call.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class BrandZoneActivity_ViewBinding implements Unbinder {
  private BrandZoneActivity target;

  public BrandZoneActivity_ViewBinding(BrandZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandZoneActivity_ViewBinding(BrandZoneActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_brand_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
  }
}
