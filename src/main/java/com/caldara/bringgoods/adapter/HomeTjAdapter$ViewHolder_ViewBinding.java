/*
 * Links the avatar, name and sex-age fields of HomeTjAdapter.ViewHolder to one cell's views and
 * nulls them on unbind. ButterKnife.bind reaches this class by the holder's binary name followed
 * by _ViewBinding.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class HomeTjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTjAdapter.ViewHolder target;

  public HomeTjAdapter$ViewHolder_ViewBinding(HomeTjAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view has another type, quoting the field in the
    // message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTjAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSexAge = null;
  }
}
