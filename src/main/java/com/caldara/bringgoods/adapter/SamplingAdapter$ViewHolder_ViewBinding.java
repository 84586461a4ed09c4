/*
 * Looks up the seven views of one sampling-order row inside the row view and stores each in the
 * matching holder field; unbind later clears those fields and forgets the holder.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SamplingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SamplingAdapter.ViewHolder target;

  /**
   * Each lookup throws when source has no view with that id or the view is not of the given class,
   * so the row layout must hold all seven ids.
   */
  public SamplingAdapter$ViewHolder_ViewBinding(SamplingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIconSp = Utils.findRequiredViewAsType(source, R.id.iv_icon_sp, "field 'ivIconSp'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SamplingAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivIconSp = null;
    target.tvCpName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvSp = null;
    target.tvInfo = null;
  }
}
