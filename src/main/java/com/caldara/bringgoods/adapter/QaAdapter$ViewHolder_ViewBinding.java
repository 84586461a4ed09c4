/*
 * Binds the single title TextView of a QaAdapter row, found by ButterKnife.bind through this
 * class's name, and releases it on unbind.
 */
package com.caldara.bringgoods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class QaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QaAdapter.ViewHolder target;

  public QaAdapter$ViewHolder_ViewBinding(QaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QaAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
