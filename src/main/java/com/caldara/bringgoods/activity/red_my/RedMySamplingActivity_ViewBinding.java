/*
 * Looks up the tab RecyclerView and the MyViewPage pager in the source view and writes them into
 * the activity's fields, throwing if either id is missing or of another type. unbind clears the
 * target first, so a second call throws, then nulls both fields.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

/**
 * Binds the tab RecyclerView and the MyViewPage pager into a RedMySamplingActivity; no click
 * handlers are bound.
 */
public class RedMySamplingActivity_ViewBinding implements Unbinder {
  private RedMySamplingActivity target;

  public RedMySamplingActivity_ViewBinding(RedMySamplingActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RedMySamplingActivity_ViewBinding(RedMySamplingActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    RedMySamplingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.viewpage = null;
  }
}
