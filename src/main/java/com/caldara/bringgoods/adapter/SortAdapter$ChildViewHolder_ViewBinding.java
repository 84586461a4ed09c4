package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Finds the one name view of a child-category cell, stores it in the holder, and nulls it on
 * unbind, which throws if called twice.
 */
public class SortAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.ChildViewHolder target;

  public SortAdapter$ChildViewHolder_ViewBinding(SortAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Throws if the cell has no tv_name view or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SortAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
