/*
 * Fills fourteen view fields of a BringGoodsGradeActivity from a root view, which is the window's
 * decor view when the one-argument constructor is used. Two of the looked-up views also get
 * debouncing listeners, and their references are kept in this binder. unbind nulls all fourteen
 * fields first and then detaches both listeners through those references. It throws
 * IllegalStateException if the bindings are already cleared, so it must be called exactly once.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds BringGoodsGradeActivity's views and routes clicks on btn_dj and tv_show_kh to
 * onViewClicked.
 */
public class BringGoodsGradeActivity_ViewBinding implements Unbinder {
  private BringGoodsGradeActivity target;

  /**
   * Held alongside target.btnDj, because unbind nulls that field before it removes the listener.
   */
  private View viewBtnDj;

  /**
   * The only reference to tv_show_kh, which has no activity field, and unbind needs it to detach
   * the listener.
   */
  private View viewTvShowKh;

  public BringGoodsGradeActivity_ViewBinding(BringGoodsGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BringGoodsGradeActivity_ViewBinding(final BringGoodsGradeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if its id is missing from the layout or the view is
    // of another class, and the error names the field.
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // The view in the layout must be a WrapContentHeightViewPager, or this cast fails.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", WrapContentHeightViewPager.class);
    // btn_dj is both a field and a click target, so it is found untyped first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_dj, "field 'btnDj' and method 'onViewClicked'");
    target.btnDj = Utils.castView(view, R.id.btn_dj, "field 'btnDj'", TextView.class);
    viewBtnDj = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDkNum = Utils.findRequiredViewAsType(source, R.id.tv_dk_num, "field 'tvDkNum'", TextView.class);
    target.tvDkAllnum = Utils.findRequiredViewAsType(source, R.id.tv_dk_allnum, "field 'tvDkAllnum'", TextView.class);
    target.tvDyfsNum = Utils.findRequiredViewAsType(source, R.id.tv_dyfs_num, "field 'tvDyfsNum'", TextView.class);
    target.tvHsfsNum = Utils.findRequiredViewAsType(source, R.id.tv_hsfs_num, "field 'tvHsfsNum'", TextView.class);
    target.tvKsNum = Utils.findRequiredViewAsType(source, R.id.tv_ks_num, "field 'tvKsNum'", TextView.class);
    target.tvKhDate = Utils.findRequiredViewAsType(source, R.id.tv_kh_date, "field 'tvKhDate'", TextView.class);
    target.tvSyDate = Utils.findRequiredViewAsType(source, R.id.tv_sy_date, "field 'tvSyDate'", TextView.class);
    target.tvKhDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_kh_date_desc, "field 'tvKhDateDesc'", TextView.class);
    // The description mentions only the method, since the activity has no field for tv_show_kh.
    view = Utils.findRequiredView(source, R.id.tv_show_kh, "method 'onViewClicked'");
    viewTvShowKh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BringGoodsGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails at the check above.
    this.target = null;

    target.ivTx = null;
    target.tvName = null;
    target.tvInfo = null;
    target.gridView = null;
    target.viewpage = null;
    target.btnDj = null;
    target.tvDkNum = null;
    target.tvDkAllnum = null;
    target.tvDyfsNum = null;
    target.tvHsfsNum = null;
    target.tvKsNum = null;
    target.tvKhDate = null;
    target.tvSyDate = null;
    target.tvKhDateDesc = null;

    // Clearing the listeners drops the anonymous classes that refer to the activity.
    viewBtnDj.setOnClickListener(null);
    viewBtnDj = null;
    viewTvShowKh.setOnClickListener(null);
    viewTvShowKh = null;
  }
}
