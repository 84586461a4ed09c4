/*
 * Assigns and releases the image and four TextView fields of a GhAdapter.ViewHolder, found by id
 * in one item_gh row view.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class GhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GhAdapter.ViewHolder target;

  public GhAdapter$ViewHolder_ViewBinding(GhAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if its id is missing or the view is of another type, so the layout
    // must keep all five ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
  }

  @Override
  public void unbind() {
    GhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind throw rather than run again.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvYj = null;
    target.tvXl = null;
  }
}
