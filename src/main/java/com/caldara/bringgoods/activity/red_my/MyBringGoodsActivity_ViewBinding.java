/*
 * Fills seven view fields of a MyBringGoodsActivity from a root view. tv_session and tv_sq are
 * found untyped and then cast, because they also get debouncing click listeners. unbind nulls
 * every field, detaches both listeners and throws IllegalStateException if the bindings are
 * already cleared.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyBringGoodsActivity's views and routes clicks on tv_sq and tv_session to onViewClicked.
 */
public class MyBringGoodsActivity_ViewBinding implements Unbinder {
  private MyBringGoodsActivity target;

  /**
   * These references outlive the activity fields during unbind and are used only to remove the
   * listeners.
   */
  private View viewTvSession;

  private View viewTvSq;

  public MyBringGoodsActivity_ViewBinding(MyBringGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBringGoodsActivity_ViewBinding(final MyBringGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.edSession = Utils.findRequiredViewAsType(source, R.id.ed_session, "field 'edSession'", EditText.class);
    // The description names both the field and the method, and appears in the error if tv_session
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_session, "field 'tvSession' and method 'onViewClicked'");
    target.tvSession = Utils.castView(view, R.id.tv_session, "field 'tvSession'", TextView.class);
    viewTvSession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sq, "field 'tvSq' and method 'onViewClicked'");
    target.tvSq = Utils.castView(view, R.id.tv_sq, "field 'tvSq'", TextView.class);
    viewTvSq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTbk = Utils.findRequiredViewAsType(source, R.id.ll_tbk, "field 'llTbk'", LinearLayout.class);
    // listview must be a MyListView in the layout, or the cast fails.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llDhElse = Utils.findRequiredViewAsType(source, R.id.ll_dh_else, "field 'llDhElse'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBringGoodsActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSession = null;
    target.tvSession = null;
    target.tvSq = null;
    target.llTbk = null;
    target.listview = null;
    target.llDhElse = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    viewTvSession.setOnClickListener(null);
    viewTvSession = null;
    viewTvSq.setOnClickListener(null);
    viewTvSq = null;
  }
}
