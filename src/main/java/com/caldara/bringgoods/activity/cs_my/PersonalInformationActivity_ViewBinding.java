/*
 * Binds PersonalInformationActivity's annotated fields to views under a root view and sends clicks
 * on the OK button and the city field to onViewClicked. unbind clears all of these. Every lookup
 * is required, so a missing id or a view of the wrong type throws in the constructor, before the
 * activity uses any field. A second unbind throws.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * These two views are kept so unbind can remove their click listeners after it has cleared the
   * activity's fields.
   */
  private View tvOkView;

  private View edLocationView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // The decor view is used as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both the id and the class. A layout view of a different class fails here,
    // not later in the activity.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edWwh = Utils.findRequiredViewAsType(source, R.id.ed_wwh, "field 'edWwh'", EditText.class);
    target.edWx = Utils.findRequiredViewAsType(source, R.id.ed_wx, "field 'edWx'", EditText.class);
    target.edQQ = Utils.findRequiredViewAsType(source, R.id.ed_QQ, "field 'edQQ'", EditText.class);
    target.edBq = Utils.findRequiredViewAsType(source, R.id.ed_bq, "field 'edBq'", EditText.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", TextView.class);
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    target.tvGsfs = Utils.findRequiredViewAsType(source, R.id.tv_gsfs, "field 'tvGsfs'", TextView.class);
    target.tvGsfsIdcar = Utils.findRequiredViewAsType(source, R.id.tv_gsfs_idcar, "field 'tvGsfsIdcar'", TextView.class);
    target.tvXyscar = Utils.findRequiredViewAsType(source, R.id.tv_xyscar, "field 'tvXyscar'", TextView.class);
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    target.ivZz1 = Utils.findRequiredViewAsType(source, R.id.iv_zz1, "field 'ivZz1'", ImageView.class);
    target.ivZz2 = Utils.findRequiredViewAsType(source, R.id.iv_zz2, "field 'ivZz2'", ImageView.class);
    target.tvSqrxm = Utils.findRequiredViewAsType(source, R.id.tv_sqrxm, "field 'tvSqrxm'", TextView.class);
    target.tvSqrPhone = Utils.findRequiredViewAsType(source, R.id.tv_sqr_phone, "field 'tvSqrPhone'", TextView.class);
    target.tvSqrIdcar = Utils.findRequiredViewAsType(source, R.id.tv_sqr_idcar, "field 'tvSqrIdcar'", TextView.class);
    target.tvIdcar = Utils.findRequiredViewAsType(source, R.id.tv_idcar, "field 'tvIdcar'", TextView.class);
    target.ivIdcar1 = Utils.findRequiredViewAsType(source, R.id.iv_idcar1, "field 'ivIdcar1'", ImageView.class);
    target.ivIdcar2 = Utils.findRequiredViewAsType(source, R.id.iv_idcar2, "field 'ivIdcar2'", ImageView.class);
    // tv_ok needs both a field and a click handler, so it is looked up once and the result is used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // Debounced, so a quick double tap on OK reaches onViewClicked once and does not send two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // While the activity keeps this view disabled, taps do not reach this listener, which is how
    // the city picker is limited to edit mode.
    view = Utils.findRequiredView(source, R.id.ed_location, "field 'edLocation' and method 'onViewClicked'");
    target.edLocation = Utils.castView(view, R.id.ed_location, "field 'edLocation'", TextView.class);
    edLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // The first unbind sets target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after the binding is
    // released.
    target.edName = null;
    target.edPhone = null;
    target.edWwh = null;
    target.edWx = null;
    target.edQQ = null;
    target.edBq = null;
    target.edDj = null;
    target.tvGsmc = null;
    target.tvGsdz = null;
    target.tvGsfs = null;
    target.tvGsfsIdcar = null;
    target.tvXyscar = null;
    target.tvZz = null;
    target.ivZz1 = null;
    target.ivZz2 = null;
    target.tvSqrxm = null;
    target.tvSqrPhone = null;
    target.tvSqrIdcar = null;
    target.tvIdcar = null;
    target.ivIdcar1 = null;
    target.ivIdcar2 = null;
    target.tvOk = null;
    target.edLocation = null;

    // Removing the listeners drops the anonymous listeners' references to the old activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    edLocationView.setOnClickListener(null);
    edLocationView = null;
  }
}
