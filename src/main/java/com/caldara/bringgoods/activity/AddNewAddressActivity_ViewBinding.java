/*
 * Binds AddNewAddressActivity's views by id from a root view into the activity's package-visible
 * fields, and connects the OK button to onViewClicked through a debouncing click listener. unbind
 * reverses this by clearing the fields and the listener, and a second unbind throws.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  private View btnOk;

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.switc = Utils.findRequiredViewAsType(source, R.id.switc, "field 'switc'", Switch.class);
    target.llSettingMr = Utils.findRequiredViewAsType(source, R.id.ll_setting_mr, "field 'llSettingMr'", LinearLayout.class);
    target.tvNumLength = Utils.findRequiredViewAsType(source, R.id.tv_num_length, "field 'tvNumLength'", TextView.class);
    // The button is also kept in btnOk so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOk = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, which keeps onViewClicked from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.switc = null;
    target.llSettingMr = null;
    target.tvNumLength = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
