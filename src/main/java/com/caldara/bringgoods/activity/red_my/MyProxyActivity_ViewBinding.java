/*
 * Binds the recycle and viewpage fields of MyProxyActivity to views in its layout, failing at once
 * if either is missing, and clears both in unbind, which throws if it is called a second time.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.MyViewPage;

public class MyProxyActivity_ViewBinding implements Unbinder {
  private MyProxyActivity target;

  public MyProxyActivity_ViewBinding(MyProxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProxyActivity_ViewBinding(MyProxyActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPage.class);
  }

  @Override
  public void unbind() {
    MyProxyActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.viewpage = null;
  }
}
