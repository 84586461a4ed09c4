/*
 * Binds the single grid view of a HomeTjFragment's layout to its recycleTj field and clears that
 * field on unbind; a second unbind throws because the target reference is nulled the first time.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;

public class HomeTjFragment_ViewBinding implements Unbinder {
  private HomeTjFragment target;

  public HomeTjFragment_ViewBinding(HomeTjFragment target, View source) {
    this.target = target;

    target.recycleTj = Utils.findRequiredViewAsType(source, R.id.recycle_tj, "field 'recycleTj'", MyGridView.class);
  }

  @Override
  public void unbind() {
    HomeTjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleTj = null;
  }
}
