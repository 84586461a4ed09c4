/*
 * Connects FactoryFragment's view fields to the views of its inflated layout and attaches click
 * handling, then undoes both in unbind. The constructor looks up each id in source and stores the
 * view, cast to the field's type, on the target. Ten of those views also get a debouncing listener
 * that forwards to target.onViewClicked. Each of the ten is remembered in a private field so
 * unbind can detach it. unbind may run once: it clears the target's sixteen fields and the ten
 * listeners, and a second call throws.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds FactoryFragment's views from its inflated layout and routes the profile, setting and
 * order-entry clicks to onViewClicked.
 */
public class FactoryFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private FactoryFragment target;

  /**
   * This is kept apart from the target's field so unbind can still remove the listener after the
   * target's fields are nulled.
   */
  private View viewIvMyIcon;

  private View viewRlWdgz;

  private View viewRlPp;

  private View viewTvDhddgl;

  private View viewTvShddgl;

  private View viewTvDlddgl;

  private View viewTvCjdj;

  private View viewTvGrdj;

  private View viewTvYyddgl;

  private View viewIvSetting;

  public FactoryFragment_ViewBinding(final FactoryFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view while the target field, the saved
    // reference and the listener are set.
    View view;
    // findRequiredView throws if the id is not in source. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
    // castView throws at bind time if the view is not a CircleImageView, rather than failing later
    // when the field is used.
    target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", CircleImageView.class);
    viewIvMyIcon = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one. That state is shared by all such listeners, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so one handler serves all ten clickable views.
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one step, with no listener and no saved
    // reference.
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    target.tvGzNum = Utils.findRequiredViewAsType(source, R.id.tv_gz_num, "field 'tvGzNum'", TextView.class);
    target.tvWdgz = Utils.findRequiredViewAsType(source, R.id.tv_wdgz, "field 'tvWdgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdgz, "field 'rlWdgz' and method 'onViewClicked'");
    target.rlWdgz = Utils.castView(view, R.id.rl_wdgz, "field 'rlWdgz'", RelativeLayout.class);
    viewRlWdgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyFsDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_fs_desc, "field 'tvMyFsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pp, "field 'rlPp' and method 'onViewClicked'");
    target.rlPp = Utils.castView(view, R.id.rl_pp, "field 'rlPp'", RelativeLayout.class);
    viewRlPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dhddgl, "field 'tvDhddgl' and method 'onViewClicked'");
    target.tvDhddgl = Utils.castView(view, R.id.tv_dhddgl, "field 'tvDhddgl'", TextView.class);
    viewTvDhddgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shddgl, "field 'tvShddgl' and method 'onViewClicked'");
    target.tvShddgl = Utils.castView(view, R.id.tv_shddgl, "field 'tvShddgl'", TextView.class);
    viewTvShddgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dlddgl, "field 'tvDlddgl' and method 'onViewClicked'");
    target.tvDlddgl = Utils.castView(view, R.id.tv_dlddgl, "field 'tvDlddgl'", TextView.class);
    viewTvDlddgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjdj, "field 'tvCjdj' and method 'onViewClicked'");
    target.tvCjdj = Utils.castView(view, R.id.tv_cjdj, "field 'tvCjdj'", TextView.class);
    viewTvCjdj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grdj, "field 'tvGrdj' and method 'onViewClicked'");
    target.tvGrdj = Utils.castView(view, R.id.tv_grdj, "field 'tvGrdj'", TextView.class);
    viewTvGrdj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yyddgl, "field 'tvYyddgl' and method 'onViewClicked'");
    target.tvYyddgl = Utils.castView(view, R.id.tv_yyddgl, "field 'tvYyddgl'", TextView.class);
    viewTvYyddgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If any required id was missing, the constructor has already thrown
    // and the fragment gets no binding.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared through it.
    FactoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released while the fragment instance lives on.
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyInfo = null;
    target.tvGzNum = null;
    target.tvWdgz = null;
    target.rlWdgz = null;
    target.tvMyFsDesc = null;
    target.rlPp = null;
    target.tvDhddgl = null;
    target.tvShddgl = null;
    target.tvDlddgl = null;
    target.tvCjdj = null;
    target.tvGrdj = null;
    target.tvYyddgl = null;
    target.ivSetting = null;
    target.tvMore = null;

    // Each listener captured the final target parameter. Removing it drops the view's path back to
    // the fragment.
    viewIvMyIcon.setOnClickListener(null);
    viewIvMyIcon = null;
    viewRlWdgz.setOnClickListener(null);
    viewRlWdgz = null;
    viewRlPp.setOnClickListener(null);
    viewRlPp = null;
    viewTvDhddgl.setOnClickListener(null);
    viewTvDhddgl = null;
    viewTvShddgl.setOnClickListener(null);
    viewTvShddgl = null;
    viewTvDlddgl.setOnClickListener(null);
    viewTvDlddgl = null;
    viewTvCjdj.setOnClickListener(null);
    viewTvCjdj = null;
    viewTvGrdj.setOnClickListener(null);
    viewTvGrdj = null;
    viewTvYyddgl.setOnClickListener(null);
    viewTvYyddgl = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
