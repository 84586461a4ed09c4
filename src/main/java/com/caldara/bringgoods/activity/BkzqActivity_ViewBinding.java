/*
 * Attaches the views of BkzqActivity to its fields and sends clicks on tv_up and tv_sx to
 * onViewClicked. tv_up is both a field and a click source, so it is looked up once and used for
 * both. unbind clears the fields and listeners and can be called only once.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the sort button, the list and its refresh layout, and the sort and filter clicks.
 */
public class BkzqActivity_ViewBinding implements Unbinder {
  private BkzqActivity target;

  private View tvUpClickView;
  private View tvSxClickView;

  public BkzqActivity_ViewBinding(BkzqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BkzqActivity_ViewBinding(final BkzqActivity target, View source) {
    this.target = target;

    View view;
    // The description names both uses, so an error for a missing view refers to the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    // castView checks that the view found above is a TextView before it is stored.
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    // The debouncing listener drops clicks until the re-enable step it posts to the main thread
    // has run, so one fast double tap does not toggle the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BkzqActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.listview = null;
    target.refreshLayout = null;

    // Each listener is detached before its view reference is dropped, so the views stop calling
    // into the activity.
    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;
    tvSxClickView.setOnClickListener(null);
    tvSxClickView = null;
  }
}
