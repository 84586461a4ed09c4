/*
 * Looks up the title, message and close views of GradeDescDialog in a source view and assigns them
 * to its fields, and unbind nulls them again. Each lookup fails if the id is missing or names
 * another view type. unbind throws IllegalStateException if run a second time.
 */
package com.caldara.bringgoods.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class GradeDescDialog_ViewBinding implements Unbinder {
  private GradeDescDialog target;

  /**
   * Relies on the window's decor view, so the dialog's content must be set first.
   */
  public GradeDescDialog_ViewBinding(GradeDescDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeDescDialog_ViewBinding(GradeDescDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeDescDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvClose = null;
  }
}
