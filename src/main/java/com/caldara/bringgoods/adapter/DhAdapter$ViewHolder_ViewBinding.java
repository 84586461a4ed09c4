/*
 * Fills the avatar, name, sex-and-age and bring-count views of a DhAdapter.ViewHolder from a row
 * view, and nulls them on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class DhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DhAdapter.ViewHolder target;

  public DhAdapter$ViewHolder_ViewBinding(DhAdapter.ViewHolder target, View source) {
    this.target = target;

    // All four lookups are required; a missing id or a wrong view class throws from this
    // constructor.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvDhNum = Utils.findRequiredViewAsType(source, R.id.tv_dh_num, "field 'tvDhNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so a repeat call sees null and throws
    // IllegalStateException.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSexAge = null;
    target.tvDhNum = null;
  }
}
