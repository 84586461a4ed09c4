/*
 * Fills PopRedPeople's six bound views from the inflated layout and hooks tv_fhd, tv_cz and tv_ok
 * to its onViewClicked. The three clickable views are kept in fields so that unbind can remove
 * their listeners. unbind also nulls every bound field and the target, so the popup's views must
 * not be used after it.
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

/**
 * Binds PopRedPeople's views and routes clicks on tv_fhd, tv_cz and tv_ok to onViewClicked.
 */
public class PopRedPeople_ViewBinding implements Unbinder {
  private PopRedPeople target;

  private View viewTvFhd;

  private View viewTvCz;

  private View viewTvOk;

  public PopRedPeople_ViewBinding(final PopRedPeople target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing from the layout, so all six views and the three
    // buttons must exist in the source view.
    View view;
    target.gridViewSex = Utils.findRequiredViewAsType(source, R.id.gridView_sex, "field 'gridViewSex'", MyGridView.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
    target.edGj = Utils.findRequiredViewAsType(source, R.id.ed_gj, "field 'edGj'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llPp = Utils.findRequiredViewAsType(source, R.id.ll_pp, "field 'llPp'", LinearLayout.class);
    target.gridViewPp = Utils.findRequiredViewAsType(source, R.id.gridView_pp, "field 'gridViewPp'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhd, "method 'onViewClicked'");
    viewTvFhd = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // reposted, so a quick double tap on OK sends only one result.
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
    PopRedPeople target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewSex = null;
    target.edDj = null;
    target.edGj = null;
    target.tvLocation = null;
    target.llPp = null;
    target.gridViewPp = null;

    // Removing the listeners means the three buttons no longer hold a reference to the popup.
    viewTvFhd.setOnClickListener(null);
    viewTvFhd = null;
    viewTvCz.setOnClickListener(null);
    viewTvCz = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
