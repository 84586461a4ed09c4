/*
 * Connects MyInfoActivity to the views in its layout and sends clicks from six of them to the
 * activity's onViewClicked. The constructor looks up each required view under the given root;
 * ButterKnife's Utils throws if a view is missing or has the wrong type, naming the field in the
 * message. Views that receive click listeners are also kept in this object's private fields so
 * unbind can detach those listeners later. unbind clears every bound field and listener and can
 * run only once per binding.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view2131296717;

  private View view2131296726;

  private View view2131296736;

  private View view2131296743;

  private View view2131296464;

  private View view2131296993;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so the lookups find views only after the
    // activity's layout has been placed in its window.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source, so the same instance can be
    // cast, stored and given a listener.
    View view;
    target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'ivMyIcon'", CircleImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    target.tvMyFsDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_fs_desc, "field 'tvMyFsDesc'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    target.viewJbzl = Utils.findRequiredView(source, R.id.view_jbzl, "field 'viewJbzl'");
    target.viewXgzp = Utils.findRequiredView(source, R.id.view_xgzp, "field 'viewXgzp'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", WrapContentHeightViewPager.class);
    // The view is looked up once and then cast, because it is used both as the tvGz field and as a
    // click source; its description names both roles for the error message.
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onViewClicked'");
    target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
    // Remembered so unbind can remove this listener.
    view2131296717 = view;
    // The debouncing listener drops a click that arrives in quick succession after another, so
    // onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_jbzl, "field 'reJbzl' and method 'onViewClicked'");
    target.reJbzl = Utils.castView(view, R.id.re_jbzl, "field 'reJbzl'", RelativeLayout.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xgzp, "field 'rlXgzp' and method 'onViewClicked'");
    target.rlXgzp = Utils.castView(view, R.id.rl_xgzp, "field 'rlXgzp'", RelativeLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_hqxxfs, "field 'tvHqxxfs' and method 'onViewClicked'");
    target.tvHqxxfs = Utils.castView(view, R.id.tv_hqxxfs, "field 'tvHqxxfs'", TextView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views iv_back and tv_more_pic only route clicks to the activity and have no field there;
    // they are held here solely so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_pic, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails at the guard above.
    this.target = null;

    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyInfo = null;
    target.tvMyFsDesc = null;
    target.ivSetting = null;
    target.viewJbzl = null;
    target.viewXgzp = null;
    target.viewPage = null;
    target.tvGz = null;
    target.tvTitle = null;
    target.reJbzl = null;
    target.rlXgzp = null;
    target.llAll = null;
    target.banner = null;
    target.tvHqxxfs = null;

    // The anonymous listeners capture the activity, so they are removed from each view before the
    // references are dropped.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
