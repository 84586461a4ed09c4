/*
 * Looks up the views of a PopHighArea layout by id with ButterKnife, stores nine of them in the
 * target's fields, and routes clicks on four more views to the target's single onViewClicked
 * method, which tells them apart by view id. The constructor does all the binding at once, and
 * unbind reverses it by clearing the target's fields and detaching the four listeners. The four
 * clickable views are kept in this object because the target has no fields for them, so unbind can
 * still reach them.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;

public class PopHighArea_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private PopHighArea target;

  private View viewSpAll;

  private View viewFhd;

  private View viewCz;

  private View viewOk;

  public PopHighArea_ViewBinding(final PopHighArea target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from source or the view has
    // another type, and the quoted text names the member in that error.
    target.edDhjgDj = Utils.findRequiredViewAsType(source, R.id.ed_dhjg_dj, "field 'edDhjgDj'", EditText.class);
    target.edDhjgGj = Utils.findRequiredViewAsType(source, R.id.ed_dhjg_gj, "field 'edDhjgGj'", EditText.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
    target.edGj = Utils.findRequiredViewAsType(source, R.id.ed_gj, "field 'edGj'", EditText.class);
    target.ivSpAll = Utils.findRequiredViewAsType(source, R.id.iv_sp_all, "field 'ivSpAll'", ImageView.class);
    target.gridViewPp = Utils.findRequiredViewAsType(source, R.id.gridView_pp, "field 'gridViewPp'", MyGridView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDhjgDesc = Utils.findRequiredViewAsType(source, R.id.tv_dhjg_desc, "field 'tvDhjgDesc'", TextView.class);
    target.tvBzqjDesc = Utils.findRequiredViewAsType(source, R.id.tv_bzqj_desc, "field 'tvBzqjDesc'", TextView.class);
    // These four views take clicks only. DebouncingOnClickListener drops a click that arrives
    // right after another has been handled, so one tap runs onViewClicked once.
    view = Utils.findRequiredView(source, R.id.rl_sp_all, "method 'onViewClicked'");
    viewSpAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhd, "method 'onViewClicked'");
    viewFhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onViewClicked'");
    viewCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopHighArea target = this.target;
    // A second call throws here instead of failing on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above catches any later call.
    this.target = null;

    target.edDhjgDj = null;
    target.edDhjgGj = null;
    target.edDj = null;
    target.edGj = null;
    target.ivSpAll = null;
    target.gridViewPp = null;
    target.tvLocation = null;
    target.tvDhjgDesc = null;
    target.tvBzqjDesc = null;

    // Detaching the listeners drops the anonymous classes' reference to the target, so these views
    // no longer keep it reachable.
    viewSpAll.setOnClickListener(null);
    viewSpAll = null;
    viewFhd.setOnClickListener(null);
    viewFhd = null;
    viewCz.setOnClickListener(null);
    viewCz = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
