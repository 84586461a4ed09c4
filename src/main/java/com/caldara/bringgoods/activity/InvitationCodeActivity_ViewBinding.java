/*
 * Connects InvitationCodeActivity's code input to its view and sends clicks on the apply and
 * submit buttons to onViewClicked. The click views are kept so unbind can detach their listeners
 * and drop every reference.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View sqyzClickView;
  private View tjClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sqyz, "method 'onViewClicked'");
    sqyzClickView = view;
    // DebouncingOnClickListener drops a click that follows another at once, so a double tap cannot
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tj, "method 'onViewClicked'");
    tjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the input field and both click listeners; calling it again throws because target has
   * been cleared.
   */
  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCode = null;

    sqyzClickView.setOnClickListener(null);
    sqyzClickView = null;
    tjClickView.setOnClickListener(null);
    tjClickView = null;
  }
}
