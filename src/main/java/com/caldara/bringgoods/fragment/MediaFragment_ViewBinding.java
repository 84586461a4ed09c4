/*
 * Connects MediaFragment's view fields to its inflated layout and wires nine views to a debouncing
 * listener that calls target.onViewClicked, then undoes both in unbind. Six of the clickable views
 * are also stored on the target. rl_wdgz, rl_lxfu and tv_xttz are found only to attach a listener
 * and have no target field. Each clickable view is kept in a private field so unbind can detach
 * its listener. unbind may run only once.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MediaFragment's views from its inflated layout and routes the profile, setting and
 * menu clicks to onViewClicked.
 */
public class MediaFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MediaFragment target;

  private View viewIvSetting;

  private View viewTvMyName;

  private View viewTvWdqy;

  private View viewTvWddl;

  private View viewTvGrzl;

  private View viewIvMyIcon;

  /**
   * This view is listener-only: this private field is its only reference here, and unbind uses it
   * to detach the listener.
   */
  private View viewRlWdgz;

  private View viewRlLxfu;

  private View viewTvXttz;

  public MediaFragment_ViewBinding(final MediaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent of the others, but any missing id or wrong view type throws and
    // ends the whole binding.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_my_name is both a displayed field and a click target, unlike tv_gz_num and tv_wdgz, which
    // follow without a listener.
    view = Utils.findRequiredView(source, R.id.tv_my_name, "field 'tvMyName' and method 'onViewClicked'");
    target.tvMyName = Utils.castView(view, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    viewTvMyName = view;
    // Like every listener here, it captures the final target parameter, so the view keeps the
    // fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGzNum = Utils.findRequiredViewAsType(source, R.id.tv_gz_num, "field 'tvGzNum'", TextView.class);
    target.tvWdgz = Utils.findRequiredViewAsType(source, R.id.tv_wdgz, "field 'tvWdgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wdqy, "field 'tvWdqy' and method 'onViewClicked'");
    target.tvWdqy = Utils.castView(view, R.id.tv_wdqy, "field 'tvWdqy'", TextView.class);
    viewTvWdqy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wddl, "field 'tvWddl' and method 'onViewClicked'");
    target.tvWddl = Utils.castView(view, R.id.tv_wddl, "field 'tvWddl'", TextView.class);
    viewTvWddl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grzl, "field 'tvGrzl' and method 'onViewClicked'");
    target.tvGrzl = Utils.castView(view, R.id.tv_grzl, "field 'tvGrzl'", TextView.class);
    viewTvGrzl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
    target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", CircleImageView.class);
    viewIvMyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because no field is bound. It appears in the error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_wdgz, "method 'onViewClicked'");
    viewRlWdgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxfu, "method 'onViewClicked'");
    viewRlLxfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xttz, "method 'onViewClicked'");
    viewTvXttz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so its fields can be cleared after this.target is set to
    // null.
    MediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight target fields are nulled here. The three listener-only views exist solely in
    // this class and are released below.
    target.ivSetting = null;
    target.tvMyName = null;
    target.tvGzNum = null;
    target.tvWdgz = null;
    target.tvWdqy = null;
    target.tvWddl = null;
    target.tvGrzl = null;
    target.ivMyIcon = null;

    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvMyName.setOnClickListener(null);
    viewTvMyName = null;
    viewTvWdqy.setOnClickListener(null);
    viewTvWdqy = null;
    viewTvWddl.setOnClickListener(null);
    viewTvWddl = null;
    viewTvGrzl.setOnClickListener(null);
    viewTvGrzl = null;
    viewIvMyIcon.setOnClickListener(null);
    viewIvMyIcon = null;
    // Listener-only views are detached the same way, which also drops their captured reference to
    // the fragment.
    viewRlWdgz.setOnClickListener(null);
    viewRlWdgz = null;
    viewRlLxfu.setOnClickListener(null);
    viewRlLxfu = null;
    viewTvXttz.setOnClickListener(null);
    viewTvXttz = null;
  }
}
