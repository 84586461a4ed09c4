/*
 * Connects CargoFieldDialog's grid field and sends clicks on its two buttons to onViewClicked
 * through debouncing listeners that drop quick repeat clicks. unbind clears the field and detaches
 * both listeners. It may run only once, and a second call throws IllegalStateException.
 */
package com.caldara.bringgoods.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class CargoFieldDialog_ViewBinding implements Unbinder {
  private CargoFieldDialog target;

  /**
   * Held so unbind can remove this button's listener later; view2131231473 does the same for the
   * other button.
   */
  private View view2131231467;

  private View view2131231473;

  public CargoFieldDialog_ViewBinding(CargoFieldDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoFieldDialog_ViewBinding(final CargoFieldDialog target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "method 'onViewClicked'");
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoFieldDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.gridView = null;

    view2131231467.setOnClickListener(null);
    view2131231467 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
  }
}
