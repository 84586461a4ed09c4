/*
 * Looks up every view a MyNetRedFragment needs in its inflated layout, stores each one in the
 * matching fragment field, and hooks twelve of them to the fragment's single onViewClicked
 * handler. The constructor must run once against the fragment's root view before any of those
 * fields is used. unbind then undoes both halves: it nulls the twenty-three fragment fields and
 * detaches the twelve listeners whose views it kept. The binding owns its reference to the
 * fragment, and a null reference is how a second unbind is detected and refused.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyNetRedFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value here means the bindings are already cleared.
   */
  private MyNetRedFragment target;

  /**
   * Only views that received a click listener are kept here, so unbind can remove that listener
   * later. Display-only views are reached solely through the fragment's own fields.
   */
  private View ivSettingView;
  private View rlGzView;
  private View rlFsView;
  private View tvGrdjView;
  private View tvDhdjView;
  private View tvWdqyView;
  private View tvWddhView;
  private View tvWddlView;
  private View tvLxfuView;
  private View tvXttzView;
  private View rlSxView;
  private View rlAddView;

  /**
   * Every lookup is a required one: if the layout lacks any of these ids, ButterKnife throws
   * IllegalStateException with the quoted field description, so the layout and this list must stay
   * in step. Clickable views are found as plain Views first and then cast, so a wrong widget type
   * fails with a message naming the field.
   */
  public MyNetRedFragment_ViewBinding(final MyNetRedFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view through lookup, cast, storing and listener
    // setup.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'ivMyIcon'", CircleImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    target.tvMyFsDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_fs_desc, "field 'tvMyFsDesc'", TextView.class);
    // The description names both the field and the method because this one view serves both; that
    // text appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click on any
    // debounced view is still pending, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners forward to the same method with the tapped view, so the fragment
        // must branch on the view's id to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    // Bound for display only: no listener is attached, so it is not tracked in a field of this
    // class.
    target.ivGz = Utils.findRequiredViewAsType(source, R.id.iv_gz, "field 'ivGz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gz, "field 'rlGz' and method 'onViewClicked'");
    target.rlGz = Utils.castView(view, R.id.rl_gz, "field 'rlGz'", RelativeLayout.class);
    rlGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFs = Utils.findRequiredViewAsType(source, R.id.iv_fs, "field 'ivFs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fs, "field 'rlFs' and method 'onViewClicked'");
    target.rlFs = Utils.castView(view, R.id.rl_fs, "field 'rlFs'", RelativeLayout.class);
    rlFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_grdj, "field 'tvGrdj' and method 'onViewClicked'");
    target.tvGrdj = Utils.castView(view, R.id.tv_grdj, "field 'tvGrdj'", TextView.class);
    tvGrdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dhdj, "field 'tvDhdj' and method 'onViewClicked'");
    target.tvDhdj = Utils.castView(view, R.id.tv_dhdj, "field 'tvDhdj'", TextView.class);
    tvDhdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdqy, "field 'tvWdqy' and method 'onViewClicked'");
    target.tvWdqy = Utils.castView(view, R.id.tv_wdqy, "field 'tvWdqy'", TextView.class);
    tvWdqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wddh, "field 'tvWddh' and method 'onViewClicked'");
    target.tvWddh = Utils.castView(view, R.id.tv_wddh, "field 'tvWddh'", TextView.class);
    tvWddhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wddl, "field 'tvWddl' and method 'onViewClicked'");
    target.tvWddl = Utils.castView(view, R.id.tv_wddl, "field 'tvWddl'", TextView.class);
    tvWddlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxfu, "field 'tvLxfu' and method 'onViewClicked'");
    target.tvLxfu = Utils.castView(view, R.id.tv_lxfu, "field 'tvLxfu'", TextView.class);
    tvLxfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xttz, "field 'tvXttz' and method 'onViewClicked'");
    target.tvXttz = Utils.castView(view, R.id.tv_xttz, "field 'tvXttz'", TextView.class);
    tvXttzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both count labels are bound without a click listener, unlike the rlSx and rlAdd rows around
    // them.
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sx, "field 'rlSx' and method 'onViewClicked'");
    target.rlSx = Utils.castView(view, R.id.rl_sx, "field 'rlSx'", RelativeLayout.class);
    rlSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyNetRedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are touched, so the refusal check above holds even if a
    // later step throws.
    this.target = null;

    // After this block any fragment code that reads these view fields gets null, so such code must
    // not run after unbind.
    target.banner = null;
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyInfo = null;
    target.tvMyFsDesc = null;
    target.ivSetting = null;
    target.ivGz = null;
    target.rlGz = null;
    target.ivFs = null;
    target.rlFs = null;
    target.tvMore = null;
    target.tvGrdj = null;
    target.tvDhdj = null;
    target.tvWdqy = null;
    target.tvWddh = null;
    target.tvWddl = null;
    target.tvLxfu = null;
    target.tvXttz = null;
    target.tvGz = null;
    target.tvFs = null;
    target.rlSx = null;
    target.tvAdd = null;
    target.rlAdd = null;

    // Removing each listener stops the retained view from calling back into the fragment. Nulling
    // the field releases the view, so neither side keeps the other reachable through this object.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlGzView.setOnClickListener(null);
    rlGzView = null;
    rlFsView.setOnClickListener(null);
    rlFsView = null;
    tvGrdjView.setOnClickListener(null);
    tvGrdjView = null;
    tvDhdjView.setOnClickListener(null);
    tvDhdjView = null;
    tvWdqyView.setOnClickListener(null);
    tvWdqyView = null;
    tvWddhView.setOnClickListener(null);
    tvWddhView = null;
    tvWddlView.setOnClickListener(null);
    tvWddlView = null;
    tvLxfuView.setOnClickListener(null);
    tvLxfuView = null;
    tvXttzView.setOnClickListener(null);
    tvXttzView = null;
    rlSxView.setOnClickListener(null);
    rlSxView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
