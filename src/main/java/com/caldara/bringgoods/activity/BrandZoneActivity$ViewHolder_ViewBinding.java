/*
 * Attaches the type title, the more link and the brand grid of one inflated brand-type row to a
 * BrandZoneActivity.ViewHolder. The lookups search only the row view passed in, so they stay
 * inside that row even though every row uses the same ids. unbind nulls the three fields and
 * throws if called twice.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;

public class BrandZoneActivity$ViewHolder_ViewBinding implements Unbinder {
  private BrandZoneActivity.ViewHolder target;

  public BrandZoneActivity$ViewHolder_ViewBinding(BrandZoneActivity.ViewHolder target, View source) {
    this.target = target;

    target.zoneType = Utils.findRequiredViewAsType(source, R.id.zone_type, "field 'zoneType'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    BrandZoneActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoneType = null;
    target.tvMore = null;
    target.gridView = null;
  }
}
