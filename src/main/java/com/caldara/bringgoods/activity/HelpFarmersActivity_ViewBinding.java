/*
 * Assigns the activity's annotated fields from views found under a root view and routes clicks on
 * four views to onViewClicked; unbind undoes both. The activity-only constructor uses the window's
 * decor view as its root, so the content view must already be set. Each required lookup throws an
 * exception naming the field or method if the id is missing or the view has the wrong type.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpFarmersActivity_ViewBinding implements Unbinder {
  private HelpFarmersActivity target;

  /**
   * Held only so that unbind can detach this listener.
   */
  private View tvUpView;

  private View tvUp1View;

  /**
   * tv_sx and tv_ccjx have no field on the activity, so these references exist only for unbind.
   */
  private View tvSxView;

  private View tvCcjxView;

  public HelpFarmersActivity_ViewBinding(HelpFarmersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpFarmersActivity_ViewBinding(final HelpFarmersActivity target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up1, "field 'tvUp1' and method 'onViewClicked'");
    target.tvUp1 = Utils.castView(view, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    tvUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ccjx, "method 'onViewClicked'");
    tvCcjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpFarmersActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the views are no longer reachable through them after
    // unbinding.
    target.recycle = null;
    target.gridView = null;
    target.recycle1 = null;
    target.tvUp = null;
    target.tvUp1 = null;
    target.refreshLayout = null;

    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvUp1View.setOnClickListener(null);
    tvUp1View = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
    tvCcjxView.setOnClickListener(null);
    tvCcjxView = null;
  }
}
