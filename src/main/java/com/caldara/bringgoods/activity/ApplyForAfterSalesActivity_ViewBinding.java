/*
 * Looks up ApplyForAfterSalesActivity's amount label, type label, explanation field and image row
 * by id, and routes clicks on tv_type, tv_add_image and tv_submit to the one onViewClicked, which
 * switches on the view id. All lookups are required, so a missing id or a wrong view type fails
 * during setup. unbind, allowed once, nulls the fields and detaches the three listeners.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the amount, type, explanation and image row, and the type, add-image and submit clicks.
 */
public class ApplyForAfterSalesActivity_ViewBinding implements Unbinder {
  private ApplyForAfterSalesActivity target;

  /**
   * Each clickable view is kept here for unbind; two of them have no field in the activity at all.
   */
  private View tvTypeClickView;
  private View tvAddImageClickView;
  private View tvSubmitClickView;

  /**
   * Uses the window's decor view, so the lookups reach both the title bar and the inflated
   * content.
   */
  public ApplyForAfterSalesActivity_ViewBinding(ApplyForAfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForAfterSalesActivity_ViewBinding(final ApplyForAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_type serves as both a field and a click source, so it is looked up once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edExplain = Utils.findRequiredViewAsType(source, R.id.ed_explain, "field 'edExplain'", EditText.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // Add-image and submit are bound only for their clicks, so no cast is done and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.tv_add_image, "method 'onViewClicked'");
    tvAddImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForAfterSalesActivity target = this.target;
    // A repeated unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
    target.edExplain = null;
    target.recycle = null;

    // The listeners are removed through the saved views; the add-image and submit views can be
    // reached no other way.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvAddImageClickView.setOnClickListener(null);
    tvAddImageClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
