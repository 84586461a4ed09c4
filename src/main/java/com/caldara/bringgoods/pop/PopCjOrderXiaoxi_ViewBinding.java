/*
 * Assigns the popup's five bound view fields from the inflated layout and nulls them on unbind.
 * The constructor runs when ButterKnife.bind is called in PopCjOrderXiaoxi's constructor.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PopCjOrderXiaoxi_ViewBinding implements Unbinder {
  private PopCjOrderXiaoxi target;

  public PopCjOrderXiaoxi_ViewBinding(PopCjOrderXiaoxi target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if pop_cj_order_fh lacks the id or holds another view type
    // there.
    target.edGs = Utils.findRequiredViewAsType(source, R.id.ed_gs, "field 'edGs'", EditText.class);
    target.edDh = Utils.findRequiredViewAsType(source, R.id.ed_dh, "field 'edDh'", EditText.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopCjOrderXiaoxi target = this.target;
    // Guards against a double unbind: target is cleared before the fields, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edGs = null;
    target.edDh = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.llBottom = null;
  }
}
