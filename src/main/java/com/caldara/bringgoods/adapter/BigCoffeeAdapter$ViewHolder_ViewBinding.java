/*
 * Binds the avatar ImageView and the five TextViews of a BigCoffeeAdapter.ViewHolder from one row
 * view, and releases them on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class BigCoffeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BigCoffeeAdapter.ViewHolder target;

  public BigCoffeeAdapter$ViewHolder_ViewBinding(BigCoffeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a row layout without one of these ids, or with a view of another
    // type there, makes the constructor throw.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvDyFs = Utils.findRequiredViewAsType(source, R.id.tv_dy_fs, "field 'tvDyFs'", TextView.class);
    target.tvHsFs = Utils.findRequiredViewAsType(source, R.id.tv_hs_fs, "field 'tvHsFs'", TextView.class);
    target.tvKsFs = Utils.findRequiredViewAsType(source, R.id.tv_ks_fs, "field 'tvKsFs'", TextView.class);
  }

  @Override
  public void unbind() {
    BigCoffeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the null check above and throws
    // instead of doing nothing.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSexAge = null;
    target.tvDyFs = null;
    target.tvHsFs = null;
    target.tvKsFs = null;
  }
}
