/*
 * Binds the ten view fields of CargoDataActivity to views found by id under a source view, and
 * clears them again in unbind. The one-argument constructor takes the activity window's decor view
 * as the source, so it has to run after the content view is set. Each lookup is required:
 * Utils.findRequiredViewAsType throws if the id is missing or the view has a different type, and
 * the field name in the message says which binding failed.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CargoDataActivity_ViewBinding implements Unbinder {
  private CargoDataActivity target;

  public CargoDataActivity_ViewBinding(CargoDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoDataActivity_ViewBinding(CargoDataActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvYjbl = Utils.findRequiredViewAsType(source, R.id.tv_yjbl, "field 'tvYjbl'", TextView.class);
    target.tvLjNum = Utils.findRequiredViewAsType(source, R.id.tv_lj_num, "field 'tvLjNum'", TextView.class);
    target.tvHrNum = Utils.findRequiredViewAsType(source, R.id.tv_hr_num, "field 'tvHrNum'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlSp = Utils.findRequiredViewAsType(source, R.id.rl_sp, "field 'rlSp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CargoDataActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds its views after unbind.
    target.ivIcon = null;
    target.tvCpName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvYjbl = null;
    target.tvLjNum = null;
    target.tvHrNum = null;
    target.listview = null;
    target.refreshLayout = null;
    target.rlSp = null;
  }
}
