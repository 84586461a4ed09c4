/*
 * Binds the list view and the refresh layout of a RedProxyFragment by id through ButterKnife's
 * Utils, which throws when either id is missing or its view has the wrong type, and clears both
 * fields again on unbind.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedProxyFragment_ViewBinding implements Unbinder {
  private RedProxyFragment target;

  public RedProxyFragment_ViewBinding(RedProxyFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedProxyFragment target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
