/*
 * Looks up the grid and pager of AgentManagementActivity by id into its fields, failing if either
 * is missing or mistyped. Unbind nulls both and throws on a second call.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

public class AgentManagementActivity_ViewBinding implements Unbinder {
  private AgentManagementActivity target;

  public AgentManagementActivity_ViewBinding(AgentManagementActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentManagementActivity_ViewBinding(AgentManagementActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    AgentManagementActivity target = this.target;
    // A null target means unbind already ran, and the throw stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.viewpage = null;
  }
}
