/*
 * Looks up ApplicationAgentActivity's product summary views and applicant input fields by id,
 * stores them in the activity, and routes clicks on tv_submit to onViewClicked. All lookups are
 * required, so a missing id or a wrong view type fails while the screen is being set up. unbind
 * can run only once: it nulls the fields and removes the submit listener.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the goods summary, the applicant fields and the submit click of ApplicationAgentActivity.
 */
public class ApplicationAgentActivity_ViewBinding implements Unbinder {
  private ApplicationAgentActivity target;

  /**
   * The submit view has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View tvSubmitClickView;

  /**
   * Searches the whole window from its decor view, which holds the base title bar and the inflated
   * content.
   */
  public ApplicationAgentActivity_ViewBinding(ApplicationAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationAgentActivity_ViewBinding(final ApplicationAgentActivity target, View source) {
    this.target = target;

    View view;
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPriceZd = Utils.findRequiredViewAsType(source, R.id.tv_product_price_zd, "field 'tvProductPriceZd'", TextView.class);
    target.tvProductPriceDl = Utils.findRequiredViewAsType(source, R.id.tv_product_price_dl, "field 'tvProductPriceDl'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.edBz = Utils.findRequiredViewAsType(source, R.id.ed_bz, "field 'edBz'", EditText.class);
    // The view is looked up only for its click, so it is not cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    // Debouncing stops a quick double tap from sending the application twice within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationAgentActivity target = this.target;
    // A repeated unbind call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfo = null;
    target.tvProductName = null;
    target.tvProductPriceZd = null;
    target.tvProductPriceDl = null;
    target.tvFactoryName = null;
    target.edName = null;
    target.edPhone = null;
    target.edLocation = null;
    target.edBz = null;

    // The listener is removed through the saved view, because nothing else holds a reference to
    // it.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
