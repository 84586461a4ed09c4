/*
 * Fills the llCode and edCode fields of a SystemSettingActivity from a root view, and attaches a
 * debouncing click listener to six entries, each of which forwards to the single onViewClicked.
 * The activity has no fields for these six entries, so only this binder holds them, and unbind
 * uses those references to detach the listeners. unbind nulls the two fields, clears every
 * listener and throws IllegalStateException on a second call.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the cancellation code row and the clicks of every settings entry.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * These six references exist only so that unbind can remove the listeners, because the activity
   * keeps no field for any of these views.
   */
  private View tvQaClickView;
  private View tvPtxyClickView;
  private View tvYhxyClickView;
  private View tvYjfkClickView;
  private View tvZxzhClickView;
  private View tvLogoutClickView;

  /**
   * The decor view is used as root, so the layout must already be set on the window, or
   * findRequiredView throws for the first missing id.
   */
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing ll_code or ed_code makes findRequiredViewAsType throw, and a view of another class
    // fails the cast with an error that names the field.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // The description mentions only the method, since no field of the activity receives tv_qa.
    view = Utils.findRequiredView(source, R.id.tv_qa, "method 'onViewClicked'");
    tvQaClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ptxy, "method 'onViewClicked'");
    tvPtxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    tvYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk, "method 'onViewClicked'");
    tvYjfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This entry starts the code request in the activity, and the debounce keeps a double tap from
    // sending two requests.
    view = Utils.findRequiredView(source, R.id.tv_zxzh, "method 'onViewClicked'");
    tvZxzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCode = null;
    target.edCode = null;

    // Removing each listener drops the anonymous class that still refers to the activity, so the
    // views no longer keep it reachable.
    tvQaClickView.setOnClickListener(null);
    tvQaClickView = null;
    tvPtxyClickView.setOnClickListener(null);
    tvPtxyClickView = null;
    tvYhxyClickView.setOnClickListener(null);
    tvYhxyClickView = null;
    tvYjfkClickView.setOnClickListener(null);
    tvYjfkClickView = null;
    tvZxzhClickView.setOnClickListener(null);
    tvZxzhClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
  }
}
