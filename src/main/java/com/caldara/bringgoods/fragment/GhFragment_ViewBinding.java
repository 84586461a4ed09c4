/*
 * Binds GhFragment's single grid view on construction and clears it in unbind. The lookup throws
 * if R.id.gridView is missing or is not a MyGridView, and a second unbind throws because target is
 * already null.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;

public class GhFragment_ViewBinding implements Unbinder {
  private GhFragment target;

  public GhFragment_ViewBinding(GhFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    GhFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
