/*
 * Binds the three text views of AddSuccessWorkDialog from a source view and later clears them. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content must
 * already be set; the two-argument form accepts any root view. Each lookup fails with an error
 * naming the field if the id is absent or the view has another type, and unbind may run only once.
 */
package com.caldara.bringgoods.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class AddSuccessWorkDialog_ViewBinding implements Unbinder {
  private AddSuccessWorkDialog target;

  public AddSuccessWorkDialog_ViewBinding(AddSuccessWorkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSuccessWorkDialog_ViewBinding(AddSuccessWorkDialog target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvDesc10 = Utils.findRequiredViewAsType(source, R.id.tv_desc_10, "field 'tvDesc10'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSuccessWorkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvOk = null;
    target.tvDesc10 = null;
  }
}
