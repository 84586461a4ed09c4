/*
 * Looks up the required list_view in the source view and stores it in PopFeedbackType's listView;
 * unbind clears that field and drops the target.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

/**
 * Binds the feedback-type list into PopFeedbackType.
 */
public class PopFeedbackType_ViewBinding implements Unbinder {
  private PopFeedbackType target;

  public PopFeedbackType_ViewBinding(PopFeedbackType target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    PopFeedbackType target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
