/*
 * Binds the image holder's icon, which must be an ImageView, and its overlay, which may be any
 * View, from a row by resource ID. unbind nulls both fields and throws if it is repeated.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class ViewImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewImageAdapter.ViewHolder target;

  public ViewImageAdapter$ViewHolder_ViewBinding(ViewImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    ViewImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.viewBg = null;
  }
}
