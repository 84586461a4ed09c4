/*
 * Assigns PlatformAgreementActivity's title and content TextViews from a root view by ID and
 * clears them on unbind; a missing ID or a wrong view type throws during lookup.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PlatformAgreementActivity_ViewBinding implements Unbinder {
  private PlatformAgreementActivity target;

  public PlatformAgreementActivity_ViewBinding(PlatformAgreementActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformAgreementActivity_ViewBinding(PlatformAgreementActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformAgreementActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
