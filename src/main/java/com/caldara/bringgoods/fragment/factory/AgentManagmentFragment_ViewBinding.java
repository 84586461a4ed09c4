/*
 * Binds AgentManagmentFragment's list view and refresh layout by id when constructed, and nulls
 * both fields on unbind. A missing id or wrong view type fails in the constructor, and calling
 * unbind a second time throws.
 */
package com.caldara.bringgoods.fragment.factory;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentManagmentFragment_ViewBinding implements Unbinder {
  private AgentManagmentFragment target;

  public AgentManagmentFragment_ViewBinding(AgentManagmentFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentManagmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
