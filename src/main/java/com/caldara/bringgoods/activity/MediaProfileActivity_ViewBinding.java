/*
 * Wires MediaProfileActivity's twelve @BindView fields to views found by id, and clears them again
 * on unbind.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class MediaProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MediaProfileActivity target;

  public MediaProfileActivity_ViewBinding(MediaProfileActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MediaProfileActivity_ViewBinding(MediaProfileActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. Butter Knife's
    // findRequiredViewAsType throws if the view is missing, and the quoted field name goes into
    // that error message.
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    target.tvGsfs = Utils.findRequiredViewAsType(source, R.id.tv_gsfs, "field 'tvGsfs'", TextView.class);
    target.tvGsfsIdcar = Utils.findRequiredViewAsType(source, R.id.tv_gsfs_idcar, "field 'tvGsfsIdcar'", TextView.class);
    target.tvXyscar = Utils.findRequiredViewAsType(source, R.id.tv_xyscar, "field 'tvXyscar'", TextView.class);
    target.ivZz1 = Utils.findRequiredViewAsType(source, R.id.iv_zz1, "field 'ivZz1'", ImageView.class);
    target.ivZz2 = Utils.findRequiredViewAsType(source, R.id.iv_zz2, "field 'ivZz2'", ImageView.class);
    target.tvSqrxm = Utils.findRequiredViewAsType(source, R.id.tv_sqrxm, "field 'tvSqrxm'", TextView.class);
    target.tvSqrPhone = Utils.findRequiredViewAsType(source, R.id.tv_sqr_phone, "field 'tvSqrPhone'", TextView.class);
    target.tvSqrIdcar = Utils.findRequiredViewAsType(source, R.id.tv_sqr_idcar, "field 'tvSqrIdcar'", TextView.class);
    target.ivIdcar1 = Utils.findRequiredViewAsType(source, R.id.iv_idcar1, "field 'ivIdcar1'", ImageView.class);
    target.ivIdcar2 = Utils.findRequiredViewAsType(source, R.id.iv_idcar2, "field 'ivIdcar2'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaProfileActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvGsmc = null;
    target.tvGsdz = null;
    target.tvGsfs = null;
    target.tvGsfsIdcar = null;
    target.tvXyscar = null;
    target.ivZz1 = null;
    target.ivZz2 = null;
    target.tvSqrxm = null;
    target.tvSqrPhone = null;
    target.tvSqrIdcar = null;
    target.ivIdcar1 = null;
    target.ivIdcar2 = null;
  }
}
