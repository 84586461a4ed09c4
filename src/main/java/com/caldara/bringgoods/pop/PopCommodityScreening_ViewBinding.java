/*
 * Binds a PopCommodityScreening's view fields to views found by id in the inflated source layout,
 * and routes taps on three ids to its single onViewClicked handler. The constructor does all the
 * wiring at once. unbind undoes it by nulling the seven field references and detaching the three
 * click listeners, so the popup no longer holds those views or reacts to them. Each binding may be
 * unbound only once.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;

public class PopCommodityScreening_ViewBinding implements Unbinder {
  private PopCommodityScreening target;

  private View viewTvFhd;

  private View viewTvCz;

  private View viewTvOk;

  public PopCommodityScreening_ViewBinding(final PopCommodityScreening target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field if the id is missing
    // or the view has a different type, so the layout and the field types must stay in step.
    target.tvSpsxDesc = Utils.findRequiredViewAsType(source, R.id.tv_spsx_desc, "field 'tvSpsxDesc'", TextView.class);
    target.gridViewSp = Utils.findRequiredViewAsType(source, R.id.gridView_sp, "field 'gridViewSp'", MyGridView.class);
    target.tvBzqjDesc = Utils.findRequiredViewAsType(source, R.id.tv_bzqj_desc, "field 'tvBzqjDesc'", TextView.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
    target.edGj = Utils.findRequiredViewAsType(source, R.id.ed_gj, "field 'edGj'", EditText.class);
    target.llBzqj = Utils.findRequiredViewAsType(source, R.id.ll_bzqj, "field 'llBzqj'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhd, "method 'onViewClicked'");
    // Click views are kept in fields only so that unbind can remove their listeners later.
    viewTvFhd = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onViewClicked'");
    viewTvCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopCommodityScreening target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpsxDesc = null;
    target.gridViewSp = null;
    target.tvBzqjDesc = null;
    target.edDj = null;
    target.edGj = null;
    target.llBzqj = null;
    target.tvLocation = null;

    viewTvFhd.setOnClickListener(null);
    viewTvFhd = null;
    viewTvCz.setOnClickListener(null);
    viewTvCz = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
