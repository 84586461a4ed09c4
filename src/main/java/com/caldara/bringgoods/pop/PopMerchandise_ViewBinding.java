/*
 * Binds a PopMerchandise to its inflated layout with ButterKnife. Seven views are stored in the
 * target's fields, and four views send clicks to the target's onViewClicked, which switches on the
 * view id. The constructor performs every lookup at once, and unbind clears those fields and the
 * click listeners; unbind may be called only once.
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

public class PopMerchandise_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PopMerchandise target;

  /**
   * The four click views are kept here so unbind can detach their listeners, including the three
   * that have no matching field on the target.
   */
  private View viewFhd;

  private View viewSpAll;

  private View viewCz;

  private View viewOk;

  public PopMerchandise_ViewBinding(final PopMerchandise target, View source) {
    this.target = target;

    View view;
    target.gridViewSp = Utils.findRequiredViewAsType(source, R.id.gridView_sp, "field 'gridViewSp'", MyGridView.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
    target.edGj = Utils.findRequiredViewAsType(source, R.id.ed_gj, "field 'edGj'", EditText.class);
    target.ivSpAll = Utils.findRequiredViewAsType(source, R.id.iv_sp_all, "field 'ivSpAll'", ImageView.class);
    target.gridViewPp = Utils.findRequiredViewAsType(source, R.id.gridView_pp, "field 'gridViewPp'", MyGridView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // One lookup serves both the tvFhd field and a click listener, so the view is found once and
    // then cast. A non-TextView at that id fails with an error naming the field.
    view = Utils.findRequiredView(source, R.id.tv_fhd, "field 'tvFhd' and method 'onViewClicked'");
    target.tvFhd = Utils.castView(view, R.id.tv_fhd, "field 'tvFhd'", TextView.class);
    viewFhd = view;
    // The debouncing listener ignores a click that comes right after another has been handled, so
    // one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sp_all, "method 'onViewClicked'");
    viewSpAll = view;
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
    PopMerchandise target = this.target;
    // Throws on a second call instead of failing on the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewSp = null;
    target.edDj = null;
    target.edGj = null;
    target.ivSpAll = null;
    target.gridViewPp = null;
    target.tvLocation = null;
    target.tvFhd = null;

    // Removing the listeners drops the anonymous classes' reference to the target.
    viewFhd.setOnClickListener(null);
    viewFhd = null;
    viewSpAll.setOnClickListener(null);
    viewSpAll = null;
    viewCz.setOnClickListener(null);
    viewCz = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
