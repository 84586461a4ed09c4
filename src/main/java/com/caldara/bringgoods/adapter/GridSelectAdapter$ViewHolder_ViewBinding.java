/*
 * Fills the single text field of GridSelectAdapter.ViewHolder from a cell and clears it on unbind.
 * ButterKnife.bind finds this class by the holder's binary name with _ViewBinding appended.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class GridSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridSelectAdapter.ViewHolder target;

  public GridSelectAdapter$ViewHolder_ViewBinding(GridSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GridSelectAdapter.ViewHolder target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
