/*
 * Binds the seven TextViews of a MyGoodsAdapter row: shop, settlement status, goods name, three
 * amounts and the paid time. ButterKnife.bind in the holder's constructor locates this class by
 * name and runs the constructor. unbind releases the views so the holder no longer refers to them.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class MyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGoodsAdapter.ViewHolder target;

  public MyGoodsAdapter$ViewHolder_ViewBinding(MyGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not a TextView, and the
    // quoted string names the field in the error.
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFkMoney = Utils.findRequiredViewAsType(source, R.id.tv_fk_money, "field 'tvFkMoney'", TextView.class);
    target.tvYgMoney = Utils.findRequiredViewAsType(source, R.id.tv_yg_money, "field 'tvYgMoney'", TextView.class);
    target.tvSjygMoney = Utils.findRequiredViewAsType(source, R.id.tv_sjyg_money, "field 'tvSjygMoney'", TextView.class);
    target.tvFkDate = Utils.findRequiredViewAsType(source, R.id.tv_fk_date, "field 'tvFkDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGoodsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactoryName = null;
    target.tvType = null;
    target.tvProductName = null;
    target.tvFkMoney = null;
    target.tvYgMoney = null;
    target.tvSjygMoney = null;
    target.tvFkDate = null;
  }
}
