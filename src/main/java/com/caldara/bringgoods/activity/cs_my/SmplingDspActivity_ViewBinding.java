/*
 * Wires the views of SmplingDspActivity's layout into its fields and routes taps on four of them
 * to its onViewClicked method, then undoes all of that on unbind. The constructor looks up each
 * view by id under a root view and stores it on the target. For the clickable views it also keeps
 * its own reference, so it can detach their listeners later. unbind may run only once after
 * construction; it clears the target's fields and the four listeners, so the views no longer reach
 * back into the activity.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SmplingDspActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects a second
   * call.
   */
  private SmplingDspActivity target;

  /**
   * Kept apart from target.tvLxhr because unbind nulls the target's field first and still has to
   * remove this view's click listener; the same holds for the three holder fields below.
   */
  private View lxhrView;

  private View noPassView;

  private View passView;

  private View orderInfoView;

  /**
   * Binds against the activity's window decor view, so every id below must be found somewhere in
   * the window hierarchy; call this only after the activity's content view is set, or the lookups
   * fail.
   */
  public SmplingDspActivity_ViewBinding(SmplingDspActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmplingDspActivity_ViewBinding(final SmplingDspActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws rather than returning null when the id is absent or the view has
    // another type; the quoted text names the field in that exception's message.
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvBjInfo = Utils.findRequiredViewAsType(source, R.id.tv_bj_info, "field 'tvBjInfo'", TextView.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    // view1 is bound as a plain View, so no type check applies to it.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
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
    target.tvBuyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_num1, "field 'tvBuyNum1'", TextView.class);
    target.tvBzjPrice = Utils.findRequiredViewAsType(source, R.id.tv_bzj_price, "field 'tvBzjPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
    // The view is found once and then used both as the field and as the click source, which is why
    // the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_lxhr, "field 'tvLxhr' and method 'onViewClicked'");
    target.tvLxhr = Utils.castView(view, R.id.tv_lxhr, "field 'tvLxhr'", TextView.class);
    lxhrView = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked only once. All four click handlers share
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    noPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // tvOrderInfo is the last clickable view; adding another means a new holder field here and a
    // matching listener reset in unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo' and method 'onViewClicked'");
    target.tvOrderInfo = Utils.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the null check, so the method can clear this.target first and
    // still reach the activity's fields.
    SmplingDspActivity target = this.target;
    // A second unbind fails loudly here instead of reaching the already-null listener holders
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyDate = null;
    target.tvName = null;
    target.edName = null;
    target.tvPhone = null;
    target.edPhone = null;
    target.tvLocation = null;
    target.tvBjInfo = null;
    target.edLocation = null;
    target.rlTop1 = null;
    target.view1 = null;
    target.rlTop = null;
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
    target.tvBuyNum1 = null;
    target.tvBzjPrice = null;
    target.tvBuyNum = null;
    target.tvSfMoney = null;
    target.tvLxhr = null;
    target.tvBz = null;
    target.tvDdbh = null;
    target.tvDate = null;
    target.tvDate1 = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.llBottom = null;
    target.tvType1 = null;
    target.tvOrderInfo = null;

    // Removing the listeners before dropping the holders stops the views' anonymous listeners from
    // keeping a reference to the activity after unbind.
    lxhrView.setOnClickListener(null);
    lxhrView = null;
    noPassView.setOnClickListener(null);
    noPassView = null;
    passView.setOnClickListener(null);
    passView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
