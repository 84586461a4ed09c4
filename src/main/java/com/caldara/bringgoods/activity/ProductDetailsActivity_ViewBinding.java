/*
 * Attaches the product-details screen's views to fields of ProductDetailsActivity and routes taps
 * on four of them to that activity's onViewClicked(View). The constructor looks up each view by id
 * under a root view, checks its type where a class is given, and stores it in the target field.
 * unbind() reverses this: it clears every field and detaches the four click listeners. It must run
 * at most once per binding, and only after the constructor has finished.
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

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null in unbind(), and that null is how a
     * second unbind() call is detected.
     */
    private ProductDetailsActivity target;

    /**
     * These four views are kept here as well as in the target's fields because unbind() nulls the
     * target's fields first and still needs the views afterwards to remove their listeners.
     */
    private View tvDhClickView;
    private View tvQyClickView;
    private View ivStartClickView;
    private View rlMoreClickView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup throws IllegalStateException.
     */
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it. Each findRequired*
     * call throws IllegalStateException when the id is absent, and its description string names
     * the field in that message.
     */
    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_price_desc, "field 'tvProductPriceDesc'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        target.tvDaihuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_daihuo_price, "field 'tvDaihuoPrice'", TextView.class);
        target.tvYjbl = Utils.findRequiredViewAsType(source, R.id.tv_yjbl, "field 'tvYjbl'", TextView.class);
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
        // Bound as a plain View with no type check, so any widget carrying this id is accepted;
        // the same holds for view1 through view6.
        target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
        target.tvXzTitle = Utils.findRequiredViewAsType(source, R.id.tv_xz_title, "field 'tvXzTitle'", TextView.class);
        target.tvInfoTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_info_type_num, "field 'tvInfoTypeNum'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.ivSpLogo = Utils.findRequiredViewAsType(source, R.id.iv_sp_logo, "field 'ivSpLogo'", ImageView.class);
        target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.tvYqTitle = Utils.findRequiredViewAsType(source, R.id.tv_yq_title, "field 'tvYqTitle'", TextView.class);
        target.tvYqDesc = Utils.findRequiredViewAsType(source, R.id.tv_yq_desc, "field 'tvYqDesc'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
        target.tvDhTitle = Utils.findRequiredViewAsType(source, R.id.tv_dh_title, "field 'tvDhTitle'", TextView.class);
        target.tvDhDesc = Utils.findRequiredViewAsType(source, R.id.tv_dh_desc, "field 'tvDhDesc'", TextView.class);
        target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        // The video player is bound like any other view; this binding starts no playback.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
        target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
        target.tvSpxqTitle = Utils.findRequiredViewAsType(source, R.id.tv_spxq_title, "field 'tvSpxqTitle'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
        // One local is reused for each of the four clickable views, so each view must be stored in
        // its own field before the next lookup overwrites the local.
        View view;
        // The description names both the field and the handler, so a missing id reports both in
        // the exception message.
        view = Utils.findRequiredView(source, R.id.tv_dh, "field 'tvDh' and method 'onViewClicked'");
        // castView checks the type after the lookup; a view of another class raises an exception
        // that names the field.
        target.tvDh = Utils.castView(view, R.id.tv_dh, "field 'tvDh'", TextView.class);
        tvDhClickView = view;
        // The debouncing listener drops rapid repeated taps. It passes the tapped view on, so the
        // single handler must tell the four sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same lookup, cast and listener pattern as tvDh, feeding the same handler.
        view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
        target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
        tvQyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // The view with id iv_product is bound as a Banner, not an ImageView, so the layout must
        // use that class there.
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", Banner.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        // Third clickable view; its taps reach the same onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        ivStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fourth clickable view, a RelativeLayout; the whole layout area receives the tap.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
        target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        rlMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so this binding's field can be cleared before the fields
        // of the target are.
        ProductDetailsActivity target = this.target;
        // A second unbind() arrives here with a null target and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views. Code that touches these
        // fields after unbind() gets a NullPointerException.
        target.tvProductName = null;
        target.tvProductPriceDesc = null;
        target.tvProductPrice = null;
        target.tvProductInfo = null;
        target.tvDaihuoPrice = null;
        target.tvYjbl = null;
        target.tvKucun = null;
        target.tvLine = null;
        target.tvXzTitle = null;
        target.tvInfoTypeNum = null;
        target.view1 = null;
        target.ivSpLogo = null;
        target.tvLogoName = null;
        target.view2 = null;
        target.tvYqTitle = null;
        target.tvYqDesc = null;
        target.view3 = null;
        target.tvDhTitle = null;
        target.tvDhDesc = null;
        target.view4 = null;
        target.tvVideoTitle = null;
        target.videoView = null;
        target.view5 = null;
        target.tvSpxqTitle = null;
        target.web_view = null;
        target.view6 = null;
        target.tvDh = null;
        target.tvQy = null;
        target.scrollView = null;
        target.ivProduct = null;
        target.gridView = null;
        target.bg = null;
        target.ivStart = null;
        target.rlMore = null;
        target.rlVideo = null;

        // The saved click views are used here because the target's fields are already null.
        // Clearing the listener also releases the anonymous listener that holds the activity.
        tvDhClickView.setOnClickListener(null);
        tvDhClickView = null;
        tvQyClickView.setOnClickListener(null);
        tvQyClickView = null;
        ivStartClickView.setOnClickListener(null);
        ivStartClickView = null;
        rlMoreClickView.setOnClickListener(null);
        rlMoreClickView = null;
    }
}
