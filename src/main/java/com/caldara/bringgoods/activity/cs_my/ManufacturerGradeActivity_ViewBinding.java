/*
 * Binds thirteen view fields of ManufacturerGradeActivity by id and sends clicks on btn_dj and
 * tv_show_kh to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view. Every lookup is required and throws if the id is missing or the view has
 * the wrong type. The two clickable views are also kept in fields of their own, so unbind can
 * remove their listeners after the activity's fields are nulled.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManufacturerGradeActivity_ViewBinding implements Unbinder {
  private ManufacturerGradeActivity target;

  /**
   * Holds the clickable view so its listener, which captures the activity, can be removed in
   * unbind.
   */
  private View btnDjListenerView;

  private View tvShowKhListenerView;

  public ManufacturerGradeActivity_ViewBinding(ManufacturerGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public ManufacturerGradeActivity_ViewBinding(final ManufacturerGradeActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvQx1 = Utils.findRequiredViewAsType(source, R.id.tv_qx1, "field 'tvQx1'", TextView.class);
    target.tvQx2 = Utils.findRequiredViewAsType(source, R.id.tv_qx2, "field 'tvQx2'", TextView.class);
    target.tvQx3 = Utils.findRequiredViewAsType(source, R.id.tv_qx3, "field 'tvQx3'", TextView.class);
    target.tvQx4 = Utils.findRequiredViewAsType(source, R.id.tv_qx4, "field 'tvQx4'", TextView.class);
    // The view is looked up once and then cast. The same instance fills the field and receives the
    // listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_dj, "field 'btnDj' and method 'onViewClicked'");
    target.btnDj = Utils.castView(view, R.id.btn_dj, "field 'btnDj'", TextView.class);
    btnDjListenerView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_kh, "field 'tvShowKh' and method 'onViewClicked'");
    target.tvShowKh = Utils.castView(view, R.id.tv_show_kh, "field 'tvShowKh'", TextView.class);
    tvShowKhListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", WrapContentHeightViewPager.class);
    target.tvQx5 = Utils.findRequiredViewAsType(source, R.id.tv_qx5, "field 'tvQx5'", TextView.class);
    target.tvQx6 = Utils.findRequiredViewAsType(source, R.id.tv_qx6, "field 'tvQx6'", TextView.class);
  }

  @Override
  public void unbind() {
    ManufacturerGradeActivity target = this.target;
    // unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTx = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvQx1 = null;
    target.tvQx2 = null;
    target.tvQx3 = null;
    target.tvQx4 = null;
    target.btnDj = null;
    target.gridView = null;
    target.tvShowKh = null;
    target.viewpage = null;
    target.tvQx5 = null;
    target.tvQx6 = null;

    // After the fields are nulled, these saved references are the only remaining handles on the
    // two views. Their listeners are removed here so the activity is no longer reachable through
    // them.
    btnDjListenerView.setOnClickListener(null);
    btnDjListenerView = null;
    tvShowKhListenerView.setOnClickListener(null);
    tvShowKhListenerView = null;
  }
}
