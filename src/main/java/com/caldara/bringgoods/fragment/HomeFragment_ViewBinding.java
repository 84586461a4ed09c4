/*
 * Attaches HomeFragment's view fields to views looked up by id under a root view, and routes
 * clicks from ten of those views to the fragment's single onViewClicked(View) handler. The
 * constructor does all lookups, casts and listener attachment at once. unbind reverses it: it
 * nulls the fragment's fields and detaches every listener. Each clickable view is also kept in a
 * private field here, so unbind can reach views the fragment holds no field for. unbind works once
 * per instance; the target field doubles as the "still bound" flag.
 */
package com.caldara.bringgoods.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private HomeFragment target;

  /**
   * This and the following View fields exist only so unbind can remove the click listener from
   * each clickable view; they are never read otherwise.
   */
  private View tvMsgView;

  private View tvMoreView;

  private View rePhbFsView;

  private View rlPhbSlView;

  private View rePhbSpView;

  private View tvLocationView;

  private View reHrtjView;

  private View rlPpjtView;

  private View reBktjView;

  private View edSearchView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails inside this constructor.
   * The string passed with each lookup only names the field or method in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable id: looked up once, cast into the typed fragment
    // field, saved for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once. Every listener here calls the same handler, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; it is used for fields that take no click
    // listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_top, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.viewHr = Utils.findRequiredView(source, R.id.view_hr, "field 'viewHr'");
    view = Utils.findRequiredView(source, R.id.re_phb_fs, "field 'rePhbFs' and method 'onViewClicked'");
    target.rePhbFs = Utils.castView(view, R.id.re_phb_fs, "field 'rePhbFs'", RelativeLayout.class);
    rePhbFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSl = Utils.findRequiredView(source, R.id.view_sl, "field 'viewSl'");
    view = Utils.findRequiredView(source, R.id.rl_phb_sl, "field 'rlPhbSl' and method 'onViewClicked'");
    target.rlPhbSl = Utils.castView(view, R.id.rl_phb_sl, "field 'rlPhbSl'", RelativeLayout.class);
    rlPhbSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSp = Utils.findRequiredView(source, R.id.view_sp, "field 'viewSp'");
    view = Utils.findRequiredView(source, R.id.re_phb_sp, "field 'rePhbSp' and method 'onViewClicked'");
    target.rePhbSp = Utils.castView(view, R.id.re_phb_sp, "field 'rePhbSp'", RelativeLayout.class);
    rePhbSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHrtj = Utils.findRequiredView(source, R.id.view_hrtj, "field 'viewHrtj'");
    target.viewPptj = Utils.findRequiredView(source, R.id.view_pptj, "field 'viewPptj'");
    target.viewBttj = Utils.findRequiredView(source, R.id.view_bttj, "field 'viewBttj'");
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id here is plain "view" while the field is viewStatusBar; renaming either side
    // needs the string below changed to match.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view, "field 'viewStatusBar'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", WrapContentHeightViewPager.class);
    target.viewPage1 = Utils.findRequiredViewAsType(source, R.id.view_page1, "field 'viewPage1'", WrapContentHeightViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The remaining four views only take clicks: the fragment has no field for them, so the
    // private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.re_hrtj, "method 'onViewClicked'");
    reHrtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ppjt, "method 'onViewClicked'");
    rlPpjtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_bktj, "method 'onViewClicked'");
    reBktjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search, "method 'onViewClicked'");
    edSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so a second unbind call reaches the throw
    // instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.tvMsg = null;
    target.banner = null;
    target.recyclerView = null;
    target.tvMore = null;
    target.viewHr = null;
    target.rePhbFs = null;
    target.viewSl = null;
    target.rlPhbSl = null;
    target.viewSp = null;
    target.rePhbSp = null;
    target.viewHrtj = null;
    target.viewPptj = null;
    target.viewBttj = null;
    target.tvLocation = null;
    target.viewStatusBar = null;
    target.viewPage = null;
    target.viewPage1 = null;
    target.refreshLayout = null;

    // Each anonymous listener holds the fragment through target, so removing it from the view
    // drops that link as well.
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rePhbFsView.setOnClickListener(null);
    rePhbFsView = null;
    rlPhbSlView.setOnClickListener(null);
    rlPhbSlView = null;
    rePhbSpView.setOnClickListener(null);
    rePhbSpView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    reHrtjView.setOnClickListener(null);
    reHrtjView = null;
    rlPpjtView.setOnClickListener(null);
    rlPpjtView = null;
    reBktjView.setOnClickListener(null);
    reBktjView = null;
    edSearchView.setOnClickListener(null);
    edSearchView = null;
  }
}
