/*
 * Connects CargoCelebritiesFragment to its inflated layout. The constructor fills the fragment's
 * view fields by id and routes clicks on rl_left, tv_up, rl_right and tv_sx to onViewClicked,
 * which switches on the clicked id. The clicked views are kept in fields of their own, so unbind
 * can remove their listeners after clearing the fragment's fields. A second unbind throws because
 * target is already null.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CargoCelebritiesFragment_ViewBinding implements Unbinder {
  private CargoCelebritiesFragment target;

  /**
   * These views are held only so unbind can detach their click listeners. rl_right and tv_sx have
   * no matching field in the fragment.
   */
  private View rlLeftView;
  private View tvUpView;
  private View rlRightView;
  private View tvSxView;

  @UiThread
  public CargoCelebritiesFragment_ViewBinding(final CargoCelebritiesFragment target, View source) {
    this.target = target;

    View view;
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    // A single lookup serves both a field and a click target, so a missing rl_left fails with a
    // message that names both.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not send two requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUp1 = Utils.findRequiredViewAsType(source, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoCelebritiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view11 = null;
    target.rlLeft = null;
    target.recycle = null;
    target.recycle1 = null;
    target.tvUp = null;
    target.tvUp1 = null;
    target.listview = null;
    target.refreshLayout = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable after unbind.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
