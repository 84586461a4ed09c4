/*
 * Sets the popup's five bound view fields, title among them, from the inflated layout, and nulls
 * all five on unbind.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PopCjWtgMessage_ViewBinding implements Unbinder {
  private PopCjWtgMessage target;

  public PopCjWtgMessage_ViewBinding(PopCjWtgMessage target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if pop_cj_wtg_mesage lacks the id or holds
    // another view type there.
    target.edBz = Utils.findRequiredViewAsType(source, R.id.ed_bz, "field 'edBz'", EditText.class);
    target.tvLengthNum = Utils.findRequiredViewAsType(source, R.id.tv_length_num, "field 'tvLengthNum'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PopCjWtgMessage target = this.target;
    // A repeat unbind throws, because the first call nulls target before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBz = null;
    target.tvLengthNum = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.title = null;
  }
}
