/*
 * Connects BringGoodsIntoSaleActivity to its layout for ButterKnife. It finds each required view
 * in the source view, casts it, and stores it in the activity's package-visible fields. It also
 * routes taps on the two sort buttons and the filter button to onViewClicked through debouncing
 * listeners. unbind() clears both the fields and the listeners, and it may run only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BringGoodsIntoSaleActivity_ViewBinding implements Unbinder {
  private BringGoodsIntoSaleActivity target;

  private View tvUp1View;
  private View tvUpView;
  private View tvSxView;

  public BringGoodsIntoSaleActivity_ViewBinding(BringGoodsIntoSaleActivity target) {
    // When no source view is given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BringGoodsIntoSaleActivity_ViewBinding(final BringGoodsIntoSaleActivity target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    // One local variable is reused for each clickable view. The view is kept in a field so that
    // unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_up1, "field 'tvUp1' and method 'onViewClicked'");
    target.tvUp1 = Utils.castView(view, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    tvUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_sx has no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BringGoodsIntoSaleActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recycle1 = null;
    target.tvUp1 = null;
    target.gridView = null;
    target.tvUp = null;
    target.refreshLayout = null;

    // Listeners are removed so that the views no longer hold references to the activity.
    tvUp1View.setOnClickListener(null);
    tvUp1View = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
