/*
 * Looks up the dialog's text, button and two image views, and sends clicks on the button and on
 * the close image to the same target method with the clicked view. Unbind clears the fields and
 * detaches both listeners.
 */
package com.caldara.bringgoods.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds ImprovePersonalInformationDialog's views and routes clicks on iv_detele and btn_ok to
 * onViewClicked.
 */
public class ImprovePersonalInformationDialog_ViewBinding implements Unbinder {
  private ImprovePersonalInformationDialog target;

  /**
   * Kept apart from target's field so unbind can still reach the view to remove its listener.
   */
  private View viewBtnOk;

  private View viewIvDetele;

  public ImprovePersonalInformationDialog_ViewBinding(final ImprovePersonalInformationDialog target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    // castView throws when the view at btn_ok is not a Button.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops a click that arrives before the main thread's next post,
    // across every debounced listener, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clicks call the same method, and the passed view is what tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
    target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    viewIvDetele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Has no click handler, so it is only found and stored.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImprovePersonalInformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.btnOk = null;
    target.ivDetele = null;
    target.ivIcon = null;

    // The listener is removed before the reference is dropped, so a late click cannot reach the
    // now unbound dialog.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvDetele.setOnClickListener(null);
    viewIvDetele = null;
  }
}
