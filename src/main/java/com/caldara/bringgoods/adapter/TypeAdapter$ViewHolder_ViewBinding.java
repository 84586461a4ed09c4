/*
 * Fills the type holder's single text field from a row view by its resource ID, and clears it
 * again. The lookup fails at bind time if the ID is missing or the view is not a TextView, and
 * unbind throws if it is called a second time.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.ViewHolder target;

  public TypeAdapter$ViewHolder_ViewBinding(TypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
