/*
 * Binds and clears the icon and name views of HomePpAdpater.ViewHolder. ButterKnife.bind finds
 * this class by the holder's binary name plus _ViewBinding, so the name must stay in that form.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class HomePpAdpater$ViewHolder_ViewBinding implements Unbinder {
  private HomePpAdpater.ViewHolder target;

  public HomePpAdpater$ViewHolder_ViewBinding(HomePpAdpater.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePpAdpater.ViewHolder target = this.target;
    // Clearing target first makes repeated unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
