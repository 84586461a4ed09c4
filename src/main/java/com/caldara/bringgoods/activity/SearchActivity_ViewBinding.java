/*
 * Binds SearchActivity's views for ButterKnife. The constructor finds each required view under the
 * source root and casts it into the activity's field. For the six clickable views it installs a
 * debounced listener that forwards to onViewClicked. It keeps its own references to those six
 * views so unbind can remove the listeners and null every field it set. tv_close gets a listener
 * but no activity field.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvSpClickView;
  private View tvPpClickView;
  private View tvHsClickView;
  private View ivDeteleClickView;
  private View edSearchClickView;
  private View tvCloseClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the view is missing or has the
    // wrong type, so a layout lacking any of these ids fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpClickView = view;
    // Each listener captures the final constructor parameter, so it still calls the bound activity
    // even after unbind clears this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pp, "field 'tvPp' and method 'onViewClicked'");
    target.tvPp = Utils.castView(view, R.id.tv_pp, "field 'tvPp'", TextView.class);
    tvPpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hs, "field 'tvHs' and method 'onViewClicked'");
    target.tvHs = Utils.castView(view, R.id.tv_hs, "field 'tvHs'", TextView.class);
    tvHsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and no reference is
    // kept here.
    target.tagFlowRm = Utils.findRequiredViewAsType(source, R.id.tag_flow_rm, "field 'tagFlowRm'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
    target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    ivDeteleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLsAll = Utils.findRequiredViewAsType(source, R.id.ll_ls_all, "field 'llLsAll'", LinearLayout.class);
    target.tagFlowLs = Utils.findRequiredViewAsType(source, R.id.tag_flow_ls, "field 'tagFlowLs'", TagFlowLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch' and method 'onViewClicked'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", TextView.class);
    edSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is bound for this id; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSp = null;
    target.tvPp = null;
    target.tvHs = null;
    target.tagFlowRm = null;
    target.ivDetele = null;
    target.llLsAll = null;
    target.tagFlowLs = null;
    target.tvType = null;
    target.edSearch = null;

    // Listeners are removed through the saved click views because the activity fields were just
    // nulled, and tv_close never had a field.
    tvSpClickView.setOnClickListener(null);
    tvSpClickView = null;
    tvPpClickView.setOnClickListener(null);
    tvPpClickView = null;
    tvHsClickView.setOnClickListener(null);
    tvHsClickView = null;
    ivDeteleClickView.setOnClickListener(null);
    ivDeteleClickView = null;
    edSearchClickView.setOnClickListener(null);
    edSearchClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
  }
}
