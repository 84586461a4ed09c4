/*
 * Binds the six views of one CargoCelebritiesFragment.ViewHolder row and releases them again. The
 * constructor looks up each child by id in the row view and stores it in the holder, and unbind
 * clears the same fields. A binding is therefore used once: unbind works only after construction
 * and only the first time.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class CargoCelebritiesFragment$ViewHolder_ViewBinding implements Unbinder {
  private CargoCelebritiesFragment.ViewHolder target;

  @UiThread
  public CargoCelebritiesFragment$ViewHolder_ViewBinding(CargoCelebritiesFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvDyFs = Utils.findRequiredViewAsType(source, R.id.tv_dy_fs, "field 'tvDyFs'", TextView.class);
    target.tvHsFs = Utils.findRequiredViewAsType(source, R.id.tv_hs_fs, "field 'tvHsFs'", TextView.class);
    target.tvKsFs = Utils.findRequiredViewAsType(source, R.id.tv_ks_fs, "field 'tvKsFs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoCelebritiesFragment.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSexAge = null;
    target.tvDyFs = null;
    target.tvHsFs = null;
    target.tvKsFs = null;
  }
}
