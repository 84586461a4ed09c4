/*
 * Connects LeaderboardMoreActivity to its layout: three plain views and the MyViewPage pager are
 * looked up by id and assigned to the activity. The rows re_phb_fs, rl_phb_sl and re_phb_sp all
 * forward clicks to one onViewClicked, which must tell them apart by view id. Each clickable row
 * is also kept here so unbind can clear its listener. unbind nulls the target first and throws on
 * any repeat call.
 */
package com.caldara.bringgoods.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

/**
 * Binds LeaderboardMoreActivity's tab underlines and pager, and routes clicks on the three tab
 * rows to onViewClicked.
 */
public class LeaderboardMoreActivity_ViewBinding implements Unbinder {
  private LeaderboardMoreActivity target;

  private View viewRePhbFs;

  private View viewRlPhbSl;

  private View viewRePhbSp;

  public LeaderboardMoreActivity_ViewBinding(LeaderboardMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaderboardMoreActivity_ViewBinding(final LeaderboardMoreActivity target, View source) {
    this.target = target;

    View view;
    // These three are bound as plain View, so no type check happens; the lookup fails only when
    // the id is missing from the source hierarchy.
    target.viewHr = Utils.findRequiredView(source, R.id.view_hr, "field 'viewHr'");
    target.viewSl = Utils.findRequiredView(source, R.id.view_sl, "field 'viewSl'");
    target.viewSp = Utils.findRequiredView(source, R.id.view_sp, "field 'viewSp'");
    // findRequiredViewAsType also checks the class and fails if the view under this id is not a
    // MyViewPage.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
    view = Utils.findRequiredView(source, R.id.re_phb_fs, "method 'onViewClicked'");
    viewRePhbFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phb_sl, "method 'onViewClicked'");
    viewRlPhbSl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_phb_sp, "method 'onViewClicked'");
    viewRePhbSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderboardMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields means a second unbind sees null and throws
    // instead of touching views that were already released.
    this.target = null;

    target.viewHr = null;
    target.viewSl = null;
    target.viewSp = null;
    target.viewpage = null;

    viewRePhbFs.setOnClickListener(null);
    viewRePhbFs = null;
    viewRlPhbSl.setOnClickListener(null);
    viewRlPhbSl = null;
    viewRePhbSp.setOnClickListener(null);
    viewRePhbSp = null;
  }
}
