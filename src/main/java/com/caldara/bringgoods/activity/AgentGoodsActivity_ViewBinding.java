/*
 * Looks up the agent goods screen's views by id, stores them in the activity's fields, and routes
 * clicks on four of them to the activity's single onViewClicked, which tells them apart by the
 * view it is passed. Every lookup is required, so the constructor must run after the activity's
 * content is in place; a missing id or a view of another type fails at once with the description
 * string in the message. unbind undoes the work once: it nulls the target and every field, then
 * detaches the four click listeners.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

/**
 * Binds AgentGoodsActivity's views and routes clicks on iv_start, rl_more, tv_qy and tv_dh
 * to onViewClicked.
 */
public class AgentGoodsActivity_ViewBinding implements Unbinder {
  private AgentGoodsActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind nulls the
   * target fields first and still needs these references to remove the listeners.
   */
  private View viewIvStart;

  private View viewRlMore;

  private View viewTvQy;

  private View viewTvDh;

  /**
   * Searches from the window's decor view, so views are found anywhere in the activity, in the
   * title bar as well as in the content inflated into it.
   */
  public AgentGoodsActivity_ViewBinding(AgentGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentGoodsActivity_ViewBinding(final AgentGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only a label for the error raised when the id is missing or the view has
    // another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
    // A view that is both a field and a click source is looked up once as a plain View, then cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    viewIvStart = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run a
    // posted reset, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // Fields declared as plain View take findRequiredView without a cast, because any view type
    // fits them.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.tvInfoTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_info_type_num, "field 'tvInfoTypeNum'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", Banner.class);
    target.tvYqTitle = Utils.findRequiredViewAsType(source, R.id.tv_yq_title, "field 'tvYqTitle'", TextView.class);
    target.ivSpLogo = Utils.findRequiredViewAsType(source, R.id.iv_sp_logo, "field 'ivSpLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvYqDesc = Utils.findRequiredViewAsType(source, R.id.tv_yq_desc, "field 'tvYqDesc'", TextView.class);
    target.tvDhTitle = Utils.findRequiredViewAsType(source, R.id.tv_dh_title, "field 'tvDhTitle'", TextView.class);
    target.tvDhDesc = Utils.findRequiredViewAsType(source, R.id.tv_dh_desc, "field 'tvDhDesc'", TextView.class);
    target.tvXzTitle = Utils.findRequiredViewAsType(source, R.id.tv_xz_title, "field 'tvXzTitle'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.tvSpxqTitle = Utils.findRequiredViewAsType(source, R.id.tv_spxq_title, "field 'tvSpxqTitle'", TextView.class);
    target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaihuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_daihuo_price, "field 'tvDaihuoPrice'", TextView.class);
    target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
    target.tvYjbl = Utils.findRequiredViewAsType(source, R.id.tv_yjbl, "field 'tvYjbl'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
    target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
    viewTvQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dh, "field 'tvDh' and method 'onViewClicked'");
    target.tvDh = Utils.castView(view, R.id.tv_dh, "field 'tvDh'", TextView.class);
    viewTvDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvProductPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_price_desc, "field 'tvProductPriceDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentGoodsActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the state check above catches a repeated call
    // even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree is not
    // kept alive through them.
    target.videoView = null;
    target.ivStart = null;
    target.rlVideo = null;
    target.tvProductName = null;
    target.view1 = null;
    target.tvProductPrice = null;
    target.view2 = null;
    target.tvInfoTypeNum = null;
    target.view3 = null;
    target.gridView = null;
    target.ivProduct = null;
    target.tvYqTitle = null;
    target.ivSpLogo = null;
    target.tvLogoName = null;
    target.tvYqDesc = null;
    target.tvDhTitle = null;
    target.tvDhDesc = null;
    target.tvXzTitle = null;
    target.view4 = null;
    target.tvSpxqTitle = null;
    target.tvLine = null;
    target.webView = null;
    target.bg = null;
    target.view5 = null;
    target.tvVideoTitle = null;
    target.tvProductInfo = null;
    target.rlMore = null;
    target.tvDaihuoPrice = null;
    target.view6 = null;
    target.tvYjbl = null;
    target.tvKucun = null;
    target.tvQy = null;
    target.tvDh = null;
    target.scrollView = null;
    target.tvProductPriceDesc = null;

    // The listeners are removed through the saved views, since the activity's fields pointing at
    // the same views were nulled above.
    viewIvStart.setOnClickListener(null);
    viewIvStart = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewTvQy.setOnClickListener(null);
    viewTvQy = null;
    viewTvDh.setOnClickListener(null);
    viewTvDh = null;
  }
}
