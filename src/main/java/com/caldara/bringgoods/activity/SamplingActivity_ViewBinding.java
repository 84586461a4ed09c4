/*
 * Wires SamplingActivity to its layout. The constructor finds each bound id under a root view,
 * checks its type, stores it in the matching activity field, and attaches click listeners that
 * forward to the activity's two onViewClicked overloads. The four clickable views are also kept in
 * fields of their own, so unbind can detach their listeners after nulling every activity field.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SamplingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the guard against clearing twice.
   */
  private SamplingActivity target;

  /**
   * viewBjInfo, viewJian, viewAdd and viewQy hold the views that received listeners, because the
   * activity fields are nulled before those listeners are removed.
   */
  private View viewBjInfo;

  private View viewJian;

  private View viewAdd;

  private View viewQy;

  public SamplingActivity_ViewBinding(SamplingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public SamplingActivity_ViewBinding(final SamplingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under the root or the view is not of
    // the given class, and names the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    View view;
    // tv_bj_info is both a field and a click target, so it is found once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bj_info, "field 'tvBjInfo' and method 'onViewClicked'");
    target.tvBjInfo = Utils.castView(view, R.id.tv_bj_info, "field 'tvBjInfo'", TextView.class);
    viewBjInfo = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Goes to onViewClicked(View), whose switch on the view id picks the branch; iv_jian and
        // iv_add use the same route.
        target.onViewClicked(v);
      }
    });
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    // view1, view and view3 are bound as plain View, with no type check.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvCsName = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tvCsName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvCpDesc = Utils.findRequiredViewAsType(source, R.id.tv_cp_desc, "field 'tvCpDesc'", TextView.class);
    target.tvBuyNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_buy_num_desc, "field 'tvBuyNumDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", RelativeLayout.class);
    viewJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", RelativeLayout.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tvBzj'", TextView.class);
    target.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    target.tvGjNum = Utils.findRequiredViewAsType(source, R.id.tv_gj_num, "field 'tvGjNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDdbz = Utils.findRequiredViewAsType(source, R.id.tv_ddbz, "field 'tvDdbz'", TextView.class);
    target.edBz = Utils.findRequiredViewAsType(source, R.id.ed_bz, "field 'edBz'", EditText.class);
    target.tvLengthNum = Utils.findRequiredViewAsType(source, R.id.tv_length_num, "field 'tvLengthNum'", TextView.class);
    target.llDdbz = Utils.findRequiredViewAsType(source, R.id.ll_ddbz, "field 'llDdbz'", RelativeLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.tvGjNum1 = Utils.findRequiredViewAsType(source, R.id.tv_gj_num1, "field 'tvGjNum1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
    target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
    viewQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, the overload that validates and submits the form,
        // not the id switch.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SamplingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the guard above.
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
    target.tvCsName = null;
    target.ivIcon = null;
    target.tvCpName = null;
    target.tvCpDesc = null;
    target.tvBuyNumDesc = null;
    target.ivJian = null;
    target.tvBuyNum = null;
    target.ivAdd = null;
    target.view = null;
    target.tvBzj = null;
    target.tvPsfs = null;
    target.tvGjNum = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvDdbz = null;
    target.edBz = null;
    target.tvLengthNum = null;
    target.llDdbz = null;
    target.view3 = null;
    target.tvGjNum1 = null;
    target.tvDesc1 = null;
    target.tvPrice1 = null;
    target.tvQy = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping a
    // reference to the activity.
    viewBjInfo.setOnClickListener(null);
    viewBjInfo = null;
    viewJian.setOnClickListener(null);
    viewJian = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewQy.setOnClickListener(null);
    viewQy = null;
  }
}
