/*
 * Binds the list view and the add button of a RelatedWorksFragment by id through ButterKnife's
 * Utils, and routes clicks on the add button to onViewClicked(). The button is also kept in
 * addView so that unbind can remove its listener.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class RelatedWorksFragment_ViewBinding implements Unbinder {
  private RelatedWorksFragment target;

  /**
   * Holds the add button until unbind detaches its listener.
   */
  private View addView;

  public RelatedWorksFragment_ViewBinding(final RelatedWorksFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    // The debounced listener ignores rapid extra clicks, so a quick double tap does not open
    // AddWorksActivity twice; the handler takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RelatedWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.add = null;

    // The listener captures target, so it is removed before the view reference is dropped, keeping
    // the view from holding the fragment.
    addView.setOnClickListener(null);
    addView = null;
  }
}
