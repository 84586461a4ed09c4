/*
 * Connects AddWorksActivity's fields and clicks to its layout. The constructor finds each view by
 * id, casts it to the field's type and assigns it, and routes clicks on iv_add and tj to
 * onViewClicked. unbind reverses this by clearing the fields and the listeners.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class AddWorksActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws IllegalStateException.
   */
  private AddWorksActivity target;

  private View ivAddClickView;

  private View tjClickView;

  public AddWorksActivity_ViewBinding(AddWorksActivity target) {
    // The window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddWorksActivity_ViewBinding(final AddWorksActivity target, View source) {
    this.target = target;

    View view;
    target.edJj = Utils.findRequiredViewAsType(source, R.id.ed_jj, "field 'edJj'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // findRequiredView throws with this description if the id is missing from the layout. The view
    // is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.edBt = Utils.findRequiredViewAsType(source, R.id.ed_bt, "field 'edBt'", EditText.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tj, "field 'tj' and method 'onViewClicked'");
    target.tj = Utils.castView(view, R.id.tj, "field 'tj'", TextView.class);
    tjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edJj = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.videoPlayer = null;
    target.edBt = null;
    target.tvTs = null;
    target.tj = null;

    // Listeners are set to null so the views stop holding the activity.
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    tjClickView.setOnClickListener(null);
    tjClickView = null;
  }
}
