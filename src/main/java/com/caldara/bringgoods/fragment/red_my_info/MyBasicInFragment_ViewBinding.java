/*
 * Wires the basic-info form views of a MyBasicInFragment to its fields through ButterKnife's Utils
 * lookups and routes clicks on seven of them to a single onViewClicked(View) handler. The
 * constructor does all lookups and listener setup at once, and unbind reverses it. The seven
 * clickable views are also kept in this object's own fields, because unbind must reach them again
 * to detach their listeners. Since every clickable view calls the same method, the fragment has to
 * tell them apart by the view it receives.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class MyBasicInFragment_ViewBinding implements Unbinder {
  private MyBasicInFragment target;

  /**
   * Each of these holds a view that got a click listener in the constructor; unbind later uses
   * them to remove that listener, so they must stay set between the two calls.
   */
  private View sexView;
  private View szdView;
  private View dhly1View;
  private View saveView;
  private View sqDyView;
  private View sqHsView;
  private View sqView;

  /**
   * Every lookup is "required": ButterKnife's Utils throws IllegalStateException when an id is
   * missing from source or its view has the wrong type, naming the field in the message, so a
   * layout change that drops or retypes one of these views fails here rather than later.
   */
  public MyBasicInFragment_ViewBinding(final MyBasicInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; it is used for views that
    // only need a field and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    // Views that also need a listener are fetched first as plain View and then cast separately, so
    // the same reference can be stored both in the fragment field and in sexView.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    // DebouncingOnClickListener passes only the first of several rapid clicks on to doClick; the
    // handler receives the clicked view so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", EditText.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvDhly = Utils.findRequiredViewAsType(source, R.id.tv_dhly, "field 'tvDhly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_szd, "field 'tvSzd' and method 'onViewClicked'");
    target.tvSzd = Utils.castView(view, R.id.tv_szd, "field 'tvSzd'", TextView.class);
    szdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", EditText.class);
    target.tvFsNum = Utils.findRequiredViewAsType(source, R.id.tv_fs_num, "field 'tvFsNum'", TextView.class);
    target.tvFsNumHs = Utils.findRequiredViewAsType(source, R.id.tv_fs_num_hs, "field 'tvFsNumHs'", TextView.class);
    target.tvKsId = Utils.findRequiredViewAsType(source, R.id.tv_ks_id, "field 'tvKsId'", EditText.class);
    target.tvFsNumKs = Utils.findRequiredViewAsType(source, R.id.tv_fs_num_ks, "field 'tvFsNumKs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dhly1, "field 'tvDhly1' and method 'onViewClicked'");
    target.tvDhly1 = Utils.castView(view, R.id.tv_dhly1, "field 'tvDhly1'", TextView.class);
    dhly1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edPhone is bound as TextView, not EditText like edWx and edQq, so the fragment's field type
    // must accept a TextView.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
    target.edWx = Utils.findRequiredViewAsType(source, R.id.ed_wx, "field 'edWx'", EditText.class);
    target.edQq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'edQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sq_dy, "field 'tvSqDy' and method 'onViewClicked'");
    target.tvSqDy = Utils.castView(view, R.id.tv_sq_dy, "field 'tvSqDy'", TextView.class);
    sqDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sq_hs, "field 'tvSqHs' and method 'onViewClicked'");
    target.tvSqHs = Utils.castView(view, R.id.tv_sq_hs, "field 'tvSqHs'", TextView.class);
    sqHsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edMy, like edPhone, is bound as a plain TextView.
    target.edMy = Utils.findRequiredViewAsType(source, R.id.ed_my, "field 'edMy'", TextView.class);
    target.tvDqDate = Utils.findRequiredViewAsType(source, R.id.tv_dq_date, "field 'tvDqDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sq, "field 'tvSq' and method 'onViewClicked'");
    target.tvSq = Utils.castView(view, R.id.tv_sq, "field 'tvSq'", TextView.class);
    sqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBasicInFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from keeping the old view tree reachable after
    // its view is gone.
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvHight = null;
    target.tvWeight = null;
    target.tvDj = null;
    target.tvDhly = null;
    target.tvSzd = null;
    target.tvJj = null;
    target.tvFsNum = null;
    target.tvFsNumHs = null;
    target.tvKsId = null;
    target.tvFsNumKs = null;
    target.tvDhly1 = null;
    target.tvSave = null;
    target.edPhone = null;
    target.edWx = null;
    target.edQq = null;
    target.tvSqDy = null;
    target.tvSqHs = null;
    target.edMy = null;
    target.tvDqDate = null;
    target.tvSq = null;

    // The anonymous listeners capture target, so they are removed from each view before the view
    // references are dropped; otherwise a view that outlives the binding would still hold the
    // fragment.
    sexView.setOnClickListener(null);
    sexView = null;
    szdView.setOnClickListener(null);
    szdView = null;
    dhly1View.setOnClickListener(null);
    dhly1View = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sqDyView.setOnClickListener(null);
    sqDyView = null;
    sqHsView.setOnClickListener(null);
    sqHsView = null;
    sqView.setOnClickListener(null);
    sqView = null;
  }
}
