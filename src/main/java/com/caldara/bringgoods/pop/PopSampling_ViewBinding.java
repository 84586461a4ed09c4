/*
 * Binds a PopSampling instance to the views of an inflated layout. The constructor looks up nine
 * views by id and stores them straight into the target's fields, then wires four clickable views
 * so that every click ends in the target's single onViewClicked method. The four clickable views
 * are also kept in this binder's own fields, because unbind needs them to detach their listeners.
 * Construct the binder once per layout, then call unbind at most once.
 */
package com.caldara.bringgoods.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.ConstraintHeightListView;

public class PopSampling_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released, so a second unbind throws.
   */
  private PopSampling target;

  private View viewRlDelete;

  private View viewIvJian;

  private View viewIvAdd;

  private View viewBtnHqlxfs;

  public PopSampling_ViewBinding(final PopSampling target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the named
    // class; the quoted text only names the member in that error message.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvBzjDesc = Utils.findRequiredViewAsType(source, R.id.tv_bzj_desc, "field 'tvBzjDesc'", TextView.class);
    target.tvBzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tvBzj'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvBuyNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_buy_num_desc, "field 'tvBuyNumDesc'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ConstraintHeightListView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    // One local is reused for each clickable view, so its value is copied into a dedicated field
    // first so that unbind can still reach it later.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
    viewRlDelete = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once. All four views share that
    // one handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "method 'onViewClicked'");
    viewIvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hqlxfs, "method 'onViewClicked'");
    viewBtnHqlxfs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopSampling target = this.target;
    // Reading into a local and nulling the field first makes a second call fail at once instead of
    // clearing a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvBzjDesc = null;
    target.tvBzj = null;
    target.tvGz = null;
    target.tvBuyNumDesc = null;
    target.tvBuyNum = null;
    target.tvGg = null;
    target.listview = null;
    target.tvCk = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that still point at the target.
    viewRlDelete.setOnClickListener(null);
    viewRlDelete = null;
    viewIvJian.setOnClickListener(null);
    viewIvJian = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnHqlxfs.setOnClickListener(null);
    viewBtnHqlxfs = null;
  }
}
