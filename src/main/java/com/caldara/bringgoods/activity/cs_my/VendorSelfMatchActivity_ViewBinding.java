/*
 * Binds the layout views of VendorSelfMatchActivity into its fields, sends taps on the search and
 * sort views to its onViewClicked method, and detaches everything on unbind. The two clickable
 * views are also kept here, so their listeners can still be removed after the activity's fields
 * are cleared. unbind may run only once.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;

public class VendorSelfMatchActivity_ViewBinding implements Unbinder {
  private VendorSelfMatchActivity target;

  private View searchView;

  private View ppdView;

  /**
   * Looks the views up under the window decor view, so the content view must already be set.
   */
  public VendorSelfMatchActivity_ViewBinding(VendorSelfMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VendorSelfMatchActivity_ViewBinding(final VendorSelfMatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    target.recycleSx = Utils.findRequiredViewAsType(source, R.id.recycle_sx, "field 'recycleSx'", RecyclerView.class);
    target.recycleHlType = Utils.findRequiredViewAsType(source, R.id.recycle_hl_type, "field 'recycleHlType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    // Debouncing drops extra taps until the current one is handled, so a quick double tap triggers
    // a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ppd, "field 'tvPpd' and method 'onViewClicked'");
    target.tvPpd = Utils.castView(view, R.id.tv_ppd, "field 'tvPpd'", TextView.class);
    ppdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    VendorSelfMatchActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recycle1 = null;
    target.recycleSx = null;
    target.recycleHlType = null;
    target.tvSearch = null;
    target.tvPpd = null;
    target.listview = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    ppdView.setOnClickListener(null);
    ppdView = null;
  }
}
