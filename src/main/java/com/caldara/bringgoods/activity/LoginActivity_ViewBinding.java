/*
 * Fills LoginActivity's phone and code EditText fields from the layout. The get-code, login and
 * tv_dy views all go to the activity's single onViewClicked through debouncing listeners. The
 * three click views are held so unbind can remove their listeners. The target field doubles as the
 * bound flag, so a second unbind throws IllegalStateException.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the phone and code fields and the get-code, login and Douyin clicks of LoginActivity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetCodeClickView;
  private View tvLoginClickView;
  private View tvDyClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the decor view needs the activity's content view to be set already;
    // otherwise the required lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Type-checked lookups: a view of another class under these ids makes binding fail instead of
    // assigning the wrong type.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dy, "method 'onViewClicked'");
    tvDyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the listener removal below
    // drops the views' references back to the activity.
    target.edPhone = null;
    target.edCode = null;

    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvDyClickView.setOnClickListener(null);
    tvDyClickView = null;
  }
}
