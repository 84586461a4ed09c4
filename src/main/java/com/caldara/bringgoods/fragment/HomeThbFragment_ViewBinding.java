/*
 * Connects a HomeThbFragment to the views of its inflated layout and later undoes that connection.
 * The constructor looks up each required view by id and stores it in one of the fragment's fields;
 * Butter Knife's Utils throws if a view is missing or has the wrong type. The two text views that
 * accept clicks forward them to the fragment's onViewClicked. They are also kept in this class,
 * because unbind must clear their listeners. unbind may run only once per binding.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeThbFragment_ViewBinding implements Unbinder {
  private HomeThbFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View upClickView;

  private View sxClickView;

  public HomeThbFragment_ViewBinding(final HomeThbFragment target, View source) {
    this.target = target;

    View view;
    target.llPhbListView = Utils.findRequiredViewAsType(source, R.id.ll_phb_listView, "field 'llPhbListView'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    upClickView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUp1 = Utils.findRequiredViewAsType(source, R.id.tv_up1, "field 'tvUp1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    sxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeThbFragment target = this.target;
    // Clearing this.target first makes a second unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhbListView = null;
    target.refreshLayout = null;
    target.tvUp = null;
    target.tvUp1 = null;
    target.tvSx = null;
    target.llSx = null;

    // Removing the listeners drops their references to the fragment, which the views would
    // otherwise keep holding.
    upClickView.setOnClickListener(null);
    upClickView = null;
    sxClickView.setOnClickListener(null);
    sxClickView = null;
  }
}
