/*
 * Binds InfoActivity's fields to views found by id in its layout and routes clicks on five views
 * to its onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one does the lookups and keeps each clickable view in a field. unbind reverses
 * this: it nulls every bound field on the activity and detaches each stored click listener. It may
 * run only once.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的-点击头像
 */
public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private InfoActivity target;

  /**
   * Holds the avatar view (iv_my_icon) so unbind can remove its click listener; the four fields
   * below do the same for iv_setting, re_jbzl, rl_xgzp and iv_back, in that order.
   */
  private View view7f080123;

  private View view7f080126;

  private View view7f0801b7;

  private View view7f0801e2;

  private View view7f080114;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
    target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", CircleImageView.class);
    view7f080123 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    target.tvMyFsDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_fs_desc, "field 'tvMyFsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewJbzl = Utils.findRequiredView(source, R.id.view_jbzl, "field 'viewJbzl'");
    view = Utils.findRequiredView(source, R.id.re_jbzl, "field 'reJbzl' and method 'onViewClicked'");
    target.reJbzl = Utils.castView(view, R.id.re_jbzl, "field 'reJbzl'", RelativeLayout.class);
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewXgzp = Utils.findRequiredView(source, R.id.view_xgzp, "field 'viewXgzp'");
    view = Utils.findRequiredView(source, R.id.rl_xgzp, "field 'rlXgzp' and method 'onViewClicked'");
    target.rlXgzp = Utils.castView(view, R.id.rl_xgzp, "field 'rlXgzp'", RelativeLayout.class);
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", WrapContentHeightViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The back button has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyInfo = null;
    target.tvMyFsDesc = null;
    target.ivSetting = null;
    target.viewJbzl = null;
    target.reJbzl = null;
    target.viewXgzp = null;
    target.rlXgzp = null;
    target.viewPage = null;
    target.scrollView = null;
    target.llAll = null;
    target.banner = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous handler
    // reaches through target.
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
  }
}
