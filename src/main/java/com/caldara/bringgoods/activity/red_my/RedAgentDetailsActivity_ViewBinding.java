/*
 * Looks up each view RedAgentDetailsActivity needs in a source view and writes it into the
 * activity's fields. It fails at once with an IllegalStateException naming the field when an id is
 * absent or has another type. Four of the views also get a debouncing click listener that forwards
 * the clicked view to onViewClicked, and their references are kept here so unbind can remove those
 * listeners. unbind may be called once: it clears the target first, then nulls every field and
 * drops the listeners.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds RedAgentDetailsActivity's views and routes clicks on tv_no_pass, tv_sj_phone, tv_pass
 * and tv_order_info to onViewClicked.
 */
public class RedAgentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private RedAgentDetailsActivity target;

  /**
   * Held only to detach the click listener in unbind, since the matching target field is nulled
   * before the listeners are removed.
   */
  private View viewTvNoPass;

  private View viewTvPass;

  private View viewTvSjPhone;

  private View viewTvOrderInfo;

  public RedAgentDetailsActivity_ViewBinding(RedAgentDetailsActivity target) {
    // Decor view as root: the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners call onViewClicked on it after the constructor
   * returns.
   */
  public RedAgentDetailsActivity_ViewBinding(final RedAgentDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into its field, remembered, then given
    // a listener.
    View view;
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    viewTvNoPass = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so a single handler can branch on its id for all four buttons.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    viewTvPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // view_1 and view_2 need no cast, so they are stored as plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvBjInfo = Utils.findRequiredViewAsType(source, R.id.tv_bj_info, "field 'tvBjInfo'", TextView.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sj_phone, "field 'tvSjPhone' and method 'onViewClicked'");
    target.tvSjPhone = Utils.castView(view, R.id.tv_sj_phone, "field 'tvSjPhone'", TextView.class);
    viewTvSjPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
    target.tvDhPrice = Utils.findRequiredViewAsType(source, R.id.tv_dh_price, "field 'tvDhPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.rlSp = Utils.findRequiredViewAsType(source, R.id.rl_sp, "field 'rlSp'", RelativeLayout.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvBzjPrice = Utils.findRequiredViewAsType(source, R.id.tv_bzj_price, "field 'tvBzjPrice'", TextView.class);
    target.tvTkPrice = Utils.findRequiredViewAsType(source, R.id.tv_tk_price, "field 'tvTkPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo' and method 'onViewClicked'");
    target.tvOrderInfo = Utils.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    viewTvOrderInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
  }

  @Override
  public void unbind() {
    RedAgentDetailsActivity target = this.target;
    // A second unbind fails here instead of reaching the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing its views once the bindings are
    // released.
    target.tvBuyDate = null;
    target.tvType = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.llBottom = null;
    target.view1 = null;
    target.tvBjInfo = null;
    target.rlTop1 = null;
    target.tvFactoryName = null;
    target.ivInfo = null;
    target.tvSjPhone = null;
    target.rlTop = null;
    target.edName = null;
    target.edPhone = null;
    target.edLocation = null;
    target.view2 = null;
    target.tvProductName = null;
    target.tvYjPrice = null;
    target.tvDhPrice = null;
    target.tvPrice = null;
    target.tvBz = null;
    target.rlSp = null;
    target.tvDdbh = null;
    target.tvBuyNum = null;
    target.tvBzjPrice = null;
    target.tvTkPrice = null;
    target.tvDate = null;
    target.tvOrderInfo = null;
    target.tvDate1 = null;

    // Listeners are removed so a click on a view that outlives the binding no longer calls into
    // the activity.
    viewTvNoPass.setOnClickListener(null);
    viewTvNoPass = null;
    viewTvPass.setOnClickListener(null);
    viewTvPass = null;
    viewTvSjPhone.setOnClickListener(null);
    viewTvSjPhone = null;
    viewTvOrderInfo.setOnClickListener(null);
    viewTvOrderInfo = null;
  }
}
