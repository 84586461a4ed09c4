/*
 * Binds the after-sale detail screen's views into AfterSaleDspActivity's fields, hooks three of
 * them to click handlers, and undoes both in unbind. Each lookup searches the given source view by
 * id. Through ButterKnife's required-view helpers, a lookup throws an exception naming the field
 * if the id is absent or the view has another type, so a layout edit that drops one of these ids
 * breaks binding at once. The views that get listeners are also held here so unbind can detach
 * them. Unbind may run only once; a second call throws.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class AfterSaleDspActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null here marks the bindings as
   * already cleared.
   */
  private AfterSaleDspActivity target;

  /**
   * Kept only so unbind can remove the click listener, because unbind nulls the activity's field
   * before it gets to the listeners.
   */
  private View tvLxhrView;

  private View tvNoPassView;

  private View tvPassView;

  public AfterSaleDspActivity_ViewBinding(AfterSaleDspActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDspActivity_ViewBinding(final AfterSaleDspActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so the same reference can get a
    // listener and be stored for unbind, then cast for the target field.
    View view;
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvThTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_th_type_desc, "field 'tvThTypeDesc'", TextView.class);
    target.tvThType = Utils.findRequiredViewAsType(source, R.id.tv_th_type, "field 'tvThType'", TextView.class);
    target.tvThMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_th_money_desc, "field 'tvThMoneyDesc'", TextView.class);
    target.tvThMoney = Utils.findRequiredViewAsType(source, R.id.tv_th_money, "field 'tvThMoney'", TextView.class);
    target.tvThInfo = Utils.findRequiredViewAsType(source, R.id.tv_th_info, "field 'tvThInfo'", TextView.class);
    target.tvThSm = Utils.findRequiredViewAsType(source, R.id.tv_th_sm, "field 'tvThSm'", TextView.class);
    target.tvThPzDesc = Utils.findRequiredViewAsType(source, R.id.tv_th_pz_desc, "field 'tvThPzDesc'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tvHrName'", TextView.class);
    target.tvDyFs = Utils.findRequiredViewAsType(source, R.id.tv_dy_fs, "field 'tvDyFs'", TextView.class);
    target.tvHsFs = Utils.findRequiredViewAsType(source, R.id.tv_hs_fs, "field 'tvHsFs'", TextView.class);
    target.tvKsFs = Utils.findRequiredViewAsType(source, R.id.tv_ks_fs, "field 'tvKsFs'", TextView.class);
    target.llPt = Utils.findRequiredViewAsType(source, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.ivIconSp = Utils.findRequiredViewAsType(source, R.id.iv_icon_sp, "field 'ivIconSp'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvBzjPrice = Utils.findRequiredViewAsType(source, R.id.tv_bzj_price, "field 'tvBzjPrice'", TextView.class);
    target.tvBuyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_num1, "field 'tvBuyNum1'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
    // The description string names both the field and the handler, and it appears in the exception
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_lxhr, "field 'tvLxhr' and method 'onViewClicked'");
    target.tvLxhr = Utils.castView(view, R.id.tv_lxhr, "field 'tvLxhr'", TextView.class);
    tvLxhrView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button calls the no-argument onViewClicked overload, while the two buttons below
        // pass the clicked view to onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    tvNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onViewClicked(View) with tvPass below; the clicked view passed in is the only
        // thing that differs between the two calls.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleDspActivity target = this.target;
    // Guards against a double unbind; the target is cleared before the fields, so a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; the order
    // matches the constructor.
    target.tvBuyDate = null;
    target.tvThTypeDesc = null;
    target.tvThType = null;
    target.tvThMoneyDesc = null;
    target.tvThMoney = null;
    target.tvThInfo = null;
    target.tvThSm = null;
    target.tvThPzDesc = null;
    target.recycle = null;
    target.tvType = null;
    target.ivIcon = null;
    target.tvHrName = null;
    target.tvDyFs = null;
    target.tvHsFs = null;
    target.tvKsFs = null;
    target.llPt = null;
    target.tvLy = null;
    target.ivIconSp = null;
    target.tvCpName = null;
    target.tvDhPrice = null;
    target.tvYjPrice = null;
    target.tvBuyNum = null;
    target.tvBzjPrice = null;
    target.tvBuyNum1 = null;
    target.tvSfMoney = null;
    target.tvLxhr = null;
    target.tvBz = null;
    target.tvDdbh = null;
    target.tvDate = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.llBottom = null;
    target.tvType1 = null;
    target.tvDate1 = null;
    target.tvOrderInfo = null;

    // Detaching the listeners releases the anonymous classes that capture target; after that the
    // stored views are dropped.
    tvLxhrView.setOnClickListener(null);
    tvLxhrView = null;
    tvNoPassView.setOnClickListener(null);
    tvNoPassView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
  }
}
