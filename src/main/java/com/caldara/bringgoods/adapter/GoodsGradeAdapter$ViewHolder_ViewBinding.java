/*
 * Fills the three text fields of GoodsGradeAdapter.ViewHolder from one row and clears them on
 * unbind. ButterKnife.bind locates this class by the holder's binary name plus _ViewBinding.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class GoodsGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsGradeAdapter.ViewHolder target;

  public GoodsGradeAdapter$ViewHolder_ViewBinding(GoodsGradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field named
    // in the message.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsGradeAdapter.ViewHolder target = this.target;
    // Nulling target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvDate = null;
    target.tvType = null;
  }
}
