/*
 * Binds SearchDetailsActivity's search EditText, SmartRefreshLayout and GridView by id, and
 * attaches a debouncing listener to tv_search that calls the activity's onViewClicked. The search
 * button view is kept only in tvSearchClickView, so unbind can remove its listener after resetting
 * the three activity fields. Because unbind nulls target, a second call throws.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the search field, the result list and its refresh layout, and the search click.
 */
public class SearchDetailsActivity_ViewBinding implements Unbinder {
  private SearchDetailsActivity target;

  private View tvSearchClickView;

  public SearchDetailsActivity_ViewBinding(SearchDetailsActivity target) {
    // Convenience constructor that searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailsActivity_ViewBinding(final SearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.refreshLayout = null;
    target.gridView = null;

    // Removing the listener drops the reference to the activity that the button's anonymous
    // listener holds.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
