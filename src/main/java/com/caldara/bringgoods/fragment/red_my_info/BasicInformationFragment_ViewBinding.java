/*
 * Wires the ten TextView fields of BasicInformationFragment to views in its inflated layout by id,
 * and clears them again on unbind. The constructor receives the fragment and the layout root.
 * unbind drops the target reference and every field, so the fragment no longer holds views from
 * that layout.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class BasicInformationFragment_ViewBinding implements Unbinder {
  private BasicInformationFragment target;

  public BasicInformationFragment_ViewBinding(BasicInformationFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing from the layout or
    // the view found is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvSzd = Utils.findRequiredViewAsType(source, R.id.tv_szd, "field 'tvSzd'", TextView.class);
    target.tvDhly = Utils.findRequiredViewAsType(source, R.id.tv_dhly, "field 'tvDhly'", TextView.class);
    target.tvDhpt = Utils.findRequiredViewAsType(source, R.id.tv_dhpt, "field 'tvDhpt'", TextView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInformationFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvHight = null;
    target.tvWeight = null;
    target.tvDj = null;
    target.tvSzd = null;
    target.tvDhly = null;
    target.tvDhpt = null;
    target.tvJj = null;
  }
}
