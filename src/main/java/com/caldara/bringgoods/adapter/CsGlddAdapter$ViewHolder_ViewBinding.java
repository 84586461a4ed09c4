/*
 * Connects a CsGlddAdapter.ViewHolder to the views of one list row. The constructor looks up each
 * resource id inside the given row and stores the typed view in the holder's matching field.
 * unbind later nulls those same fields. The two calls must come in that order, and unbind works
 * only once per binding.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class CsGlddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private CsGlddAdapter.ViewHolder target;

  /**
   * Every lookup searches only within source, so each holder gets the views of its own row. A
   * missing id, or a view of another class, makes the lookup throw, and the quoted description
   * names the field. So source must contain every id used here.
   */
  public CsGlddAdapter$ViewHolder_ViewBinding(CsGlddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tvHrName'", TextView.class);
    target.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.rlHr = Utils.findRequiredViewAsType(source, R.id.rl_hr, "field 'rlHr'", RelativeLayout.class);
    target.ivIconSp = Utils.findRequiredViewAsType(source, R.id.iv_icon_sp, "field 'ivIconSp'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvBzjPrice = Utils.findRequiredViewAsType(source, R.id.tv_bzj_price, "field 'tvBzjPrice'", TextView.class);
    target.rlSp = Utils.findRequiredViewAsType(source, R.id.rl_sp, "field 'rlSp'", RelativeLayout.class);
    target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and clearing it before any field is touched means a second call finds null
    // and throws IllegalStateException instead of silently doing nothing.
    CsGlddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released even while the holder object
    // is still reachable.
    target.tvType = null;
    target.ivIcon = null;
    target.ivType = null;
    target.tvHrName = null;
    target.tvRedInfo = null;
    target.tvLy = null;
    target.rlHr = null;
    target.ivIconSp = null;
    target.tvCpName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvBuyNum = null;
    target.tvBzjPrice = null;
    target.rlSp = null;
    target.tvSp = null;
    target.tvInfo = null;
  }
}
