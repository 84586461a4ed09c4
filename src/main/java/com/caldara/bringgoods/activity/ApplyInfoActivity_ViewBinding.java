/*
 * Connects ApplyInfoActivity's annotated fields to the views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it to the activity. The five clickable views are also kept in fields here so that
 * their listeners can be removed later. unbind reverses this by clearing the activity's view
 * fields and click listeners, and it may be called only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
  private ApplyInfoActivity target;

  private View view7f0800c7;

  private View view7f080362;

  private View view7f0800d1;

  private View view7f080314;

  private View view7f0802c7;

  public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
    // Uses the window's decor view as the root for the id lookups, so it must run after the
    // activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edLc = Utils.findRequiredViewAsType(source, R.id.ed_lc, "field 'edLc'", EditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    // Views that are both fields and click targets are found once as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ed_location, "field 'edLocation' and method 'onViewClicked'");
    target.edLocation = Utils.castView(view, R.id.ed_location, "field 'edLocation'", TextView.class);
    view7f0800c7 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not submit twice or restart the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edDyid = Utils.findRequiredViewAsType(source, R.id.ed_dyid, "field 'edDyid'", EditText.class);
    target.edHsId = Utils.findRequiredViewAsType(source, R.id.ed_hs_id, "field 'edHsId'", EditText.class);
    target.edKsId = Utils.findRequiredViewAsType(source, R.id.ed_ks_id, "field 'edKsId'", EditText.class);
    target.edCheck = Utils.findRequiredViewAsType(source, R.id.ed_check, "field 'edCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    view7f080362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.ed_sex, "field 'edSex'", TextView.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view7f080314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_join has no field in the activity, so only its listener is attached, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    view7f0802c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyInfoActivity target = this.target;
    // A second unbind throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edLc = null;
    target.edAge = null;
    target.edLocation = null;
    target.edDyid = null;
    target.edHsId = null;
    target.edKsId = null;
    target.edCheck = null;
    target.tvYhxy = null;
    target.edSex = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvSendCode = null;

    // Detaching the listeners stops the views from holding anonymous listeners that still
    // reference the activity.
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
    view7f0802c7.setOnClickListener(null);
    view7f0802c7 = null;
  }
}
