/*
 * Finds the label and underline views of one agency tab, stores them in the holder, and nulls both
 * on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SelectTypeProxyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTypeProxyAdapter.ViewHolder target;

  public SelectTypeProxyAdapter$ViewHolder_ViewBinding(SelectTypeProxyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The underline is found as a plain View, so any view class with that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    SelectTypeProxyAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.viewLine = null;
  }
}
