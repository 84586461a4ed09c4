/*
 * Connects ten fields of CustomerServiceDialog to views in a source layout. Clicks on four of
 * them, the phone number, the two copy buttons and the close area, go to onViewClicked through
 * debouncing listeners. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind nulls every field and listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.caldara.bringgoods.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
  private CustomerServiceDialog target;

  /**
   * One stored view per clickable id, each paired with the listener attached in the constructor.
   */
  private View view2131231476;

  private View view2131230838;

  private View view2131230835;

  private View view2131231180;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set.
   */
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceDialog_ViewBinding(final CustomerServiceDialog target, View source) {
    this.target = target;

    View view;
    target.tvLxFesc = Utils.findRequiredViewAsType(source, R.id.tv_lx_fesc, "field 'tvLxFesc'", TextView.class);
    target.tvPhoneDesc = Utils.findRequiredViewAsType(source, R.id.tv_phone_desc, "field 'tvPhoneDesc'", TextView.class);
    // A view that is both a field and a click target is found once with a general lookup, then
    // cast to the field's type. A wrong view type fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131231476 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxDesc = Utils.findRequiredViewAsType(source, R.id.tv_wx_desc, "field 'tvWxDesc'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wx_fz, "field 'btnWxFz' and method 'onViewClicked'");
    target.btnWxFz = Utils.castView(view, R.id.btn_wx_fz, "field 'btnWxFz'", TextView.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQqDesc = Utils.findRequiredViewAsType(source, R.id.tv_qq_desc, "field 'tvQqDesc'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qq_fz, "field 'btnQqFz' and method 'onViewClicked'");
    target.btnQqFz = Utils.castView(view, R.id.btn_qq_fz, "field 'btnQqFz'", TextView.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed, and the stored views stay reachable through
    // their own fields until then.
    target.tvLxFesc = null;
    target.tvPhoneDesc = null;
    target.tvPhone = null;
    target.tvWxDesc = null;
    target.tvWx = null;
    target.btnWxFz = null;
    target.tvQqDesc = null;
    target.tvQq = null;
    target.btnQqFz = null;
    target.rlClose = null;

    // Removing the listeners stops later clicks from reaching a dialog whose fields are now null.
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
  }
}
