/*
 * Looks up the avatar ImageView and the three TextViews of a MyFocusAdapter row when
 * ButterKnife.bind runs in the holder's constructor, and sets them back to null on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds MyFocusAdapter.ViewHolder fields to the views of item_my_focus.
 */
public class MyFocusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFocusAdapter.ViewHolder target;

  public MyFocusAdapter$ViewHolder_ViewBinding(MyFocusAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, and the
    // quoted string names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvFs = null;
  }
}
