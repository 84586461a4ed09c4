/*
 * Stores the tvSession, tvDate and tvNext fields of a TbkSqActivity from a root view and sends
 * debounced taps on tv_next to onViewClicked. unbind clears those fields and the listener, and it
 * may run only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the session state views and the next click of TbkSqActivity.
 */
public class TbkSqActivity_ViewBinding implements Unbinder {
  private TbkSqActivity target;

  private View tvNextClickView;

  public TbkSqActivity_ViewBinding(TbkSqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TbkSqActivity_ViewBinding(final TbkSqActivity target, View source) {
    this.target = target;

    View view;
    target.tvSession = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'tvSession'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tv_next is both a field and a click target, so it is found once without a type and then
    // cast. The untyped reference kept here lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TbkSqActivity target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSession = null;
    target.tvDate = null;
    target.tvNext = null;

    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
