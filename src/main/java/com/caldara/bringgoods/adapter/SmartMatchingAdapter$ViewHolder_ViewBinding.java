/*
 * Looks up the six views of one matched-goods row (image, name, store, two prices and match
 * label), stores them in the holder, and clears them on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SmartMatchingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartMatchingAdapter.ViewHolder target;

  /**
   * Each lookup throws when the row lacks that id or the view has another class, so
   * item_smart_matching must hold all six.
   */
  public SmartMatchingAdapter$ViewHolder_ViewBinding(SmartMatchingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartMatchingAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvStoreName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvType = null;
  }
}
