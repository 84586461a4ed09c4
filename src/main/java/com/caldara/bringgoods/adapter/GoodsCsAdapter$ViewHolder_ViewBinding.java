/*
 * Connects the seven view fields of GoodsCsAdapter.ViewHolder to the views of one inflated row,
 * and clears them again in unbind. ButterKnife.bind, called from the holder's constructor, finds
 * this class by the holder's binary name followed by _ViewBinding, so the name must keep that
 * form.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class GoodsCsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run.
   */
  private GoodsCsAdapter.ViewHolder target;

  public GoodsCsAdapter$ViewHolder_ViewBinding(GoodsCsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view is of another
    // type, and the quoted text names the field in that message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvYjbl = Utils.findRequiredViewAsType(source, R.id.tv_yjbl, "field 'tvYjbl'", TextView.class);
    target.tvHrNum = Utils.findRequiredViewAsType(source, R.id.tv_hr_num, "field 'tvHrNum'", TextView.class);
    target.tvLjNum = Utils.findRequiredViewAsType(source, R.id.tv_lj_num, "field 'tvLjNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCsAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvCpName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvYjbl = null;
    target.tvHrNum = null;
    target.tvLjNum = null;
  }
}
