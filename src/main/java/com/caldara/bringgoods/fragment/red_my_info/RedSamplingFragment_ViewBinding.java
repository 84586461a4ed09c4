/*
 * Binds the refresh layout and the list view of a RedSamplingFragment by id through ButterKnife's
 * Utils, which throws when either id is missing or its view has the wrong type, and clears both
 * fields on unbind.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedSamplingFragment_ViewBinding implements Unbinder {
  private RedSamplingFragment target;

  public RedSamplingFragment_ViewBinding(RedSamplingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    RedSamplingFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listview = null;
  }
}
