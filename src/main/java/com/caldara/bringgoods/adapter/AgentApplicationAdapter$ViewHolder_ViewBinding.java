/*
 * Fills the thirteen view fields of an AgentApplicationAdapter row holder from an inflated
 * item_dlsq row, and clears them again on unbind. Every lookup is required and typed, so a layout
 * without one of these ids, or with a view of another class under it, throws during binding.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class AgentApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentApplicationAdapter.ViewHolder target;

  public AgentApplicationAdapter$ViewHolder_ViewBinding(AgentApplicationAdapter.ViewHolder target,
      View source) {
    // target is kept only so unbind can find the holder to clear; it is set to null there to mark
    // the binding as released.
    this.target = target;

    // findRequiredViewAsType checks both that the id exists in the row and that the view can be
    // cast to the requested class; the field name string appears in the error if either check
    // fails.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tvHrName'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.rlHr = Utils.findRequiredViewAsType(source, R.id.rl_hr, "field 'rlHr'", RelativeLayout.class);
    target.ivIconSp = Utils.findRequiredViewAsType(source, R.id.iv_icon_sp, "field 'ivIconSp'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvCpDesc = Utils.findRequiredViewAsType(source, R.id.tv_cp_desc, "field 'tvCpDesc'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.rlSp = Utils.findRequiredViewAsType(source, R.id.rl_sp, "field 'rlSp'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentApplicationAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the holder no longer references the row's views
    // after release.
    target.tvType = null;
    target.ivIcon = null;
    target.ivType = null;
    target.tvHrName = null;
    target.tvLy = null;
    target.rlHr = null;
    target.ivIconSp = null;
    target.tvCpName = null;
    target.tvCpDesc = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.rlSp = null;
    target.tvInfo = null;
  }
}
