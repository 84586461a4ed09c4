/*
 * Connects the cover ImageView and the title, description and delete TextViews of a MyRelatedWorks
 * row, and later releases them; ButterKnife.bind in the holder's constructor finds this class by
 * name.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class MyRelatedWorks$ViewHolder_ViewBinding implements Unbinder {
  private MyRelatedWorks.ViewHolder target;

  public MyRelatedWorks$ViewHolder_ViewBinding(MyRelatedWorks.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
    // message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRelatedWorks.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDelete = null;
  }
}
