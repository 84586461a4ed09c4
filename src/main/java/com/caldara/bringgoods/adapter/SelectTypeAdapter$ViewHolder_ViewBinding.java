/*
 * Finds the single label view of a category row, stores it in the holder, and nulls it again on
 * unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class SelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTypeAdapter.ViewHolder target;

  public SelectTypeAdapter$ViewHolder_ViewBinding(SelectTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_type view or it is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
