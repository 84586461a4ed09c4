/*
 * Connects PayActivity's view fields to the views in a given root by resource ID, and wires three
 * of them to the activity's onViewClicked. Each lookup is required, so a missing ID or a view of
 * the wrong type throws, with the field description passed in as the message. The constructor
 * binds everything at once. unbind reverses it by nulling every field and detaching the three
 * listeners, and it may run only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.DrawableCenterTextView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PayActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View tvWxView;
  private View tvZfbView;
  private View tvZpView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so every ID is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivSpIcon = Utils.findRequiredViewAsType(source, R.id.iv_sp_icon, "field 'ivSpIcon'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'tvPayDesc'", TextView.class);
    View view;
    // Found as a plain View first because the same instance is cast for the field and also gets a
    // click listener; the description names both uses for the error thrown when the ID is missing.
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", DrawableCenterTextView.class);
    tvWxView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, then calls doClick, which
    // forwards the clicked view to the activity's shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", DrawableCenterTextView.class);
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llZf = Utils.findRequiredViewAsType(source, R.id.ll_zf, "field 'llZf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zp, "field 'tvZp' and method 'onViewClicked'");
    target.tvZp = Utils.castView(view, R.id.tv_zp, "field 'tvZp'", TextView.class);
    tvZpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDate = null;
    target.view1 = null;
    target.tvMoney = null;
    target.ivSpIcon = null;
    target.tvCpName = null;
    target.tvBuyNum = null;
    target.tvPayDesc = null;
    target.tvWx = null;
    target.tvZfb = null;
    target.llZf = null;
    target.tvZp = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    tvZpView.setOnClickListener(null);
    tvZpView = null;
  }
}
