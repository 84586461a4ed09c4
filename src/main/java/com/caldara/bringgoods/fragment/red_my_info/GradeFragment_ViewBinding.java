/*
 * Binds GradeFragment's list view when constructed and releases it in unbind, which may be called
 * only once.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;

/**
 * Binds the level list into GradeFragment.
 */
public class GradeFragment_ViewBinding implements Unbinder {
  private GradeFragment target;

  public GradeFragment_ViewBinding(GradeFragment target, View source) {
    this.target = target;

    // This throws during binding if R.id.listview is absent or is not a MyListView, so the
    // fragment never runs with this field unset.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    GradeFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
