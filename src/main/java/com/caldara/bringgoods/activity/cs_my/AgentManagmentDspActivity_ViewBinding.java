/*
 * Connects AgentManagmentDspActivity's annotated fields to views found under a root view and wires
 * three of those views to its onViewClicked; unbind undoes all of this. The constructor looks up
 * each id with ButterKnife's required-view helpers, which throw if a view is missing or has the
 * wrong type. It also keeps its own reference to each clickable view so the listener can be
 * removed later. unbind may run only once: it nulls the target and every bound field, then
 * detaches the listeners.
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

public class AgentManagmentDspActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks that unbinding has already happened.
   */
  private AgentManagmentDspActivity target;

  /**
   * Held apart from target.tvNoPass because unbind nulls the target's fields before it removes the
   * listeners.
   */
  private View viewNoPass;

  private View viewPass;

  private View viewLxhr;

  public AgentManagmentDspActivity_ViewBinding(AgentManagmentDspActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AgentManagmentDspActivity_ViewBinding(final AgentManagmentDspActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the view is absent, so every id
    // listed here must exist in the layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvBjInfo = Utils.findRequiredViewAsType(source, R.id.tv_bj_info, "field 'tvBjInfo'", TextView.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    // view1 and view2 are kept as plain View, so no type check is made for them.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPriceZd = Utils.findRequiredViewAsType(source, R.id.tv_product_price_zd, "field 'tvProductPriceZd'", TextView.class);
    target.tvProductPriceDl = Utils.findRequiredViewAsType(source, R.id.tv_product_price_dl, "field 'tvProductPriceDl'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each clickable view is found once as a plain View and then cast for the field, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    viewNoPass = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // released on the main thread, so a quick double tap on reject or approve reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lxhr, "field 'tvHrLxfs' and method 'onViewClicked'");
    target.tvHrLxfs = Utils.castView(view, R.id.tv_lxhr, "field 'tvHrLxfs'", TextView.class);
    viewLxhr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tvHrName'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.tvDyFs = Utils.findRequiredViewAsType(source, R.id.tv_dy_fs, "field 'tvDyFs'", TextView.class);
    target.tvHsFs = Utils.findRequiredViewAsType(source, R.id.tv_hs_fs, "field 'tvHsFs'", TextView.class);
    target.tvKsFs = Utils.findRequiredViewAsType(source, R.id.tv_ks_fs, "field 'tvKsFs'", TextView.class);
    target.llPt = Utils.findRequiredViewAsType(source, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWtgDesc = Utils.findRequiredViewAsType(source, R.id.tv_wtg_desc, "field 'tvWtgDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentManagmentDspActivity target = this.target;
    // A second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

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
    target.ivInfo = null;
    target.tvProductName = null;
    target.tvProductPriceZd = null;
    target.tvProductPriceDl = null;
    target.view2 = null;
    target.tvBz = null;
    target.tvDdbh = null;
    target.tvDate = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.llBottom = null;
    target.tvHrLxfs = null;
    target.tvOrderInfo = null;
    target.tvDate1 = null;
    target.ivIcon = null;
    target.tvHrName = null;
    target.tvLy = null;
    target.tvDyFs = null;
    target.tvHsFs = null;
    target.tvKsFs = null;
    target.llPt = null;
    target.tvType = null;
    target.tvWtgDesc = null;

    // The listeners are removed through the saved views, which still hold them after the target's
    // fields are nulled; this drops the listeners' reference to the activity.
    viewNoPass.setOnClickListener(null);
    viewNoPass = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewLxhr.setOnClickListener(null);
    viewLxhr = null;
  }
}
