/*
 * Finds the two input fields of BindPhoneActivity by id and routes clicks on tv_get_code and
 * tv_bind to its onViewClicked. The clickable views are kept in fields so that unbind can remove
 * their listeners. unbind nulls every reference and can run only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the phone and code fields and the get-code and bind clicks of BindPhoneActivity.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so unbind can detach the listener, because the activity has no field for these
   * views.
   */
  private View tvGetCodeClickView;
  private View tvBindClickView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or the view is
    // not an EditText.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeClickView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a rapid repeat tap does not send a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edCode = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
  }
}
