/*
 * Connects a CsSmartMatchingAdapter.ViewHolder to one row's views. The constructor finds each id
 * inside the row and writes the typed view into the holder's field, and unbind nulls those fields.
 * A second unbind throws IllegalStateException.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class CsSmartMatchingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CsSmartMatchingAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another class throws. So source must be a
   * row that contains all of these ids.
   */
  public CsSmartMatchingAdapter$ViewHolder_ViewBinding(CsSmartMatchingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSjName = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'tvSjName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.tvDyFs = Utils.findRequiredViewAsType(source, R.id.tv_dy_fs, "field 'tvDyFs'", TextView.class);
    target.tvHsFs = Utils.findRequiredViewAsType(source, R.id.tv_hs_fs, "field 'tvHsFs'", TextView.class);
    target.tvKsFs = Utils.findRequiredViewAsType(source, R.id.tv_ks_fs, "field 'tvKsFs'", TextView.class);
    target.llPt = Utils.findRequiredViewAsType(source, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind fail at the null check rather than
    // pass quietly.
    CsSmartMatchingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSjName = null;
    target.tvType = null;
    target.ivIcon = null;
    target.tvDesc = null;
    target.tvLy = null;
    target.tvDyFs = null;
    target.tvHsFs = null;
    target.tvKsFs = null;
    target.llPt = null;
  }
}
