/*
 * Connects a DeliveryDetailsAdapter.ViewHolder to one row's views. The constructor looks up each
 * id within the row and stores the view in the holder, and unbind clears those fields. A second
 * unbind throws IllegalStateException.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class DeliveryDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryDetailsAdapter.ViewHolder target;

  /**
   * The typed lookups cast to each field's declared class, while view2 is fetched as a plain View
   * with no cast. Each lookup still throws if its id is absent from source.
   */
  public DeliveryDetailsAdapter$ViewHolder_ViewBinding(DeliveryDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSjPhone = Utils.findRequiredViewAsType(source, R.id.tv_sj_phone, "field 'tvSjPhone'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFkMoney = Utils.findRequiredViewAsType(source, R.id.tv_fk_money, "field 'tvFkMoney'", TextView.class);
    target.tvYgMoney = Utils.findRequiredViewAsType(source, R.id.tv_yg_money, "field 'tvYgMoney'", TextView.class);
    target.tvSjygMoney = Utils.findRequiredViewAsType(source, R.id.tv_sjyg_money, "field 'tvSjygMoney'", TextView.class);
    target.tvFkDate = Utils.findRequiredViewAsType(source, R.id.tv_fk_date, "field 'tvFkDate'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
  }

  @Override
  public void unbind() {
    // Taking target and nulling it before clearing the fields is what lets the null check catch a
    // repeated call.
    DeliveryDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactoryName = null;
    target.tvType = null;
    target.tvSjPhone = null;
    target.ivInfo = null;
    target.tvProductName = null;
    target.tvFkMoney = null;
    target.tvYgMoney = null;
    target.tvSjygMoney = null;
    target.tvFkDate = null;
    target.view2 = null;
  }
}
