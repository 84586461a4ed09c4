/*
 * Binds PopFuleixing's two TextView fields and routes taps on both of them to its onViewClicked.
 * unbind clears the fields and the listeners.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PopFuleixing_ViewBinding implements Unbinder {
  private PopFuleixing target;

  private View viewTvNan;

  private View viewTvNv;

  public PopFuleixing_ViewBinding(final PopFuleixing target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and castView throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    // Kept so that unbind can detach the listener even after the target's field has been nulled.
    viewTvNan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onViewClicked'");
    target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
    viewTvNv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopFuleixing target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNan = null;
    target.tvNv = null;

    viewTvNan.setOnClickListener(null);
    viewTvNan = null;
    viewTvNv.setOnClickListener(null);
    viewTvNv = null;
  }
}
