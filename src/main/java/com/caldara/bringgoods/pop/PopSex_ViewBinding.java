/*
 * Binds PopSex to its inflated layout. Each of the two text views is looked up once, stored in the
 * target's field, and given a click listener that forwards to onViewClicked; unbind reverses all
 * of this. Calling findRequiredView and then castView lets a single lookup serve both the field
 * and the listener.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PopSex_ViewBinding implements Unbinder {
  private PopSex target;

  private View viewTvNan;

  private View viewTvNv;

  public PopSex_ViewBinding(final PopSex target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
    // castView throws if the view that was found is not a TextView.
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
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
    PopSex target = this.target;
    // A second unbind throws, because the target field is already null at that point.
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
