/*
 * Fills the popup's three view fields from the inflated layout and clears them again on unbind.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PopChangeUserName_ViewBinding implements Unbinder {
  private PopChangeUserName target;

  public PopChangeUserName_ViewBinding(PopChangeUserName target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view there is of another type.
    target.edGs = Utils.findRequiredViewAsType(source, R.id.ed_gs, "field 'edGs'", EditText.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
  }

  @Override
  public void unbind() {
    PopChangeUserName target = this.target;
    // A second unbind throws, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edGs = null;
    target.tvNoPass = null;
    target.tvPass = null;
  }
}
