/*
 * Attaches BrandInfoActivity's views to its fields by id. Clicks on the two sort columns and the
 * filter view go to onViewClicked through debouncing listeners. unbind reverses this: it nulls
 * each field, removes the three click listeners and drops the activity reference, so a second call
 * throws.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandInfoActivity_ViewBinding implements Unbinder {
  private BrandInfoActivity target;

  private View tvUpView;
  private View tvUp1View;
  private View tvSxView;

  public BrandInfoActivity_ViewBinding(BrandInfoActivity target) {
    // Without an explicit source view, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrandInfoActivity_ViewBinding(final BrandInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    // Kept so unbind can remove the listener after the field on the activity is nulled.
    tvUpView = view;
    // All three listeners call the single onViewClicked handler, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up1, "field 'tvUp1' and method 'onViewClicked'");
    target.tvUp1 = Utils.castView(view, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    tvUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrandInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvLogoName = null;
    target.tvUp = null;
    target.tvUp1 = null;
    target.tvSx = null;
    target.gridView = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvUp1View.setOnClickListener(null);
    tvUp1View = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
