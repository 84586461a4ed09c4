/*
 * Shows one product's details, fetched by the "id" intent extra, and lets the user reach customer
 * service or open a sampling popup. initView binds the views, hides actions by login role, and
 * creates the presenters, the loading dialog and the popup. initData then asks
 * ProductDetailsPresenter for the product; the reply arrives in setProductDetails, which records
 * storeId and fills the banner, video player, prices, spec grid and HTML detail. Tapping tv_dh
 * shows the loading dialog and asks CsLxfsPresenter for that store's contacts, and setCsLxfs or
 * fail closes it. Lifecycle overrides pass pause, resume, destroy and back presses to
 * GSYVideoManager.
 */
package com.caldara.bringgoods.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ImageAdapter;
import com.caldara.bringgoods.adapter.ProductImgAdapter;
import com.caldara.bringgoods.contract.CsLxfsContract;
import com.caldara.bringgoods.contract.ProductDetailsContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.pop.PopSampling;
import com.caldara.bringgoods.presenter.CsLxfsPresenter;
import com.caldara.bringgoods.presenter.ProductDetailsPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity implements ProductDetailsContract.View, CsLxfsContract.View {
    @BindView(R.id.iv_product)
    Banner ivProduct;
    @BindView(R.id.tv_xz_title)
    TextView tvXzTitle;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_line)
    View tvLine;
    @BindView(R.id.tv_spxq_title)
    TextView tvSpxqTitle;
    @BindView(R.id.tv_dh_title)
    TextView tvDhTitle;
    @BindView(R.id.tv_dh_desc)
    TextView tvDhDesc;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.tv_yq_title)
    TextView tvYqTitle;
    @BindView(R.id.tv_yq_desc)
    TextView tvYqDesc;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_price_desc)
    TextView tvProductPriceDesc;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.iv_sp_logo)
    ImageView ivSpLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.view_6)
    View view6;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoView;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_daihuo_price)
    TextView tvDaihuoPrice;
    @BindView(R.id.tv_yjbl)
    TextView tvYjbl;
    @BindView(R.id.tv_info_type_num)
    TextView tvInfoTypeNum;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    /**
     * Created in initView and used by initData, so initData depends on initView having run first.
     */
    private ProductDetailsPresenter presenter;
    private PopSampling popSampling;
    private CsLxfsPresenter csLxfsPresenter;
    /**
     * Set from the loaded product in setProductDetails and sent with the customer-service request.
     */
    private String storeId;
    /**
     * Loading dialog shown while the contact request runs; fail and setCsLxfs both dismiss it.
     */
    private Dialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initData() {
        // The product ID comes from the launching intent's "id" extra; getStringExtra gives null
        // when the extra is absent.
        presenter.getProductDetails(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("商品详情");
        csLxfsPresenter = new CsLxfsPresenter(this);
        dialog = new LoadingDialog.Builder(this).setMessage("").create();
        // Requires a logged-in user. Role types 2 and 3 hide tv_dh and tv_qy, role 4 hides only
        // tv_dh, and every role but 1 also loses rl_more below. For example, role 4 keeps just
        // tv_qy, role 5 keeps tv_dh and tv_qy, and role 1 keeps all three.
        if (MyApplication.getLoginUser().getRoleType() == 2 || MyApplication.getLoginUser().getRoleType() == 3) {
            tvDh.setVisibility(View.GONE);
            tvQy.setVisibility(View.GONE);
        }
        if (MyApplication.getLoginUser().getRoleType() == 4) {
            tvDh.setVisibility(View.GONE);
        }
        presenter = new ProductDetailsPresenter(this);
        popSampling = new PopSampling(this);
        if (MyApplication.getLoginUser().getRoleType() != 1) {
            rlMore.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the banner's auto-scrolling while the activity is not visible.
        ivProduct.stop();
    }


    @OnClick({R.id.iv_start, R.id.tv_qy, R.id.tv_dh, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Hides the cover image and play button so the player surface shows; the URL was
                // attached earlier by setUpLazy.
                bg.setVisibility(View.GONE);
                ivStart.setVisibility(View.GONE);
                videoView.startPlayLogic();
                break;
            case R.id.tv_qy:
            case R.id.rl_more:
                // Both the sampling button and the more row open the same popup, anchored to tv_qy
                // at the bottom of the window.
                popSampling.showAtLocation((View) findViewById(R.id.tv_qy), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_dh:
                dialog.show();
                // storeId is null until product details have loaded, so a tap before that sends a
                // null store ID.
                csLxfsPresenter.getCsLxfs(storeId);
                break;
        }
    }

    @Override
    public void fail() {
        // Only closes the loading dialog; Dialog.dismiss has no effect when the dialog is not
        // showing.
        dialog.dismiss();
    }

    @Override
    public void setCsLxfs(Hxlxfs hxlxfs) {
        dialog.dismiss();

        // A null reply shows nothing after the dialog closes; otherwise getMobile, getWxAccount
        // and getQqAccount are copied into a ContactBean for CustomerServiceDialog.
        if (hxlxfs != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setPhone(hxlxfs.getMobile());
            contactBean.setWx(hxlxfs.getWxAccount());
            contactBean.setQq(hxlxfs.getQqAccount());
            new CustomerServiceDialog(this, contactBean).show();
        }
    }

    @Override
    public void setProductDetails(ProductDetails productDetails) {
        if (productDetails != null) {
            // Media paths from the server are relative, so the video, store logo, banner images
            // and cover URLs are all built by prefixing the same fixed host.
            String url = "http://203.0.113.10:31096" + productDetails.getVideoUrl();
            storeId = productDetails.getStoreId();
            // setUpLazy attaches the URL without preparing playback, which waits for the iv_start
            // tap.
            videoView.setUpLazy(url, true, null, null, "");
            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);

//直接横屏
            videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.startWindowFullscreen(ProductDetailsActivity.this, false, true);
                }
            });
            videoView.setAutoFullWithSize(true);
            videoView.setReleaseWhenLossAudio(false);
            videoView.setShowFullAnimation(true);


            tvProductName.setText(productDetails.getBrandName());

            // The price shows the first spec's bond, so the reply needs at least one spec whose
            // bond parses as a float; an empty spec list or non-numeric text throws here.
            tvProductPrice.setText(Utlis.getFloat(Float.parseFloat(productDetails.getSpecs().get(0).getBond())) + "元");
            tvDaihuoPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(productDetails.getPrice())) + "元");
            // The commission percent arrives as a fraction: "0.5" parses to 0.5, times 100 gives
            // 50.0, which is shown in parentheses after the amount.
            tvYjbl.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(productDetails.getCommission()))
                    + "元 (" + Utlis.getFloat((Float.parseFloat(productDetails.getCommissionPercent()) * 100)) + "%)");

            tvKucun.setText("库存：" + productDetails.getSpecs().get(0).getStock());

            ProductImgAdapter adapter = new ProductImgAdapter(this, productDetails.getSpecs());
            gridView.setAdapter(adapter);
            // The store logo loads only when a head-image path is present; otherwise ivSpLogo
            // keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(productDetails.getStoreHeadImage())) {
                GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + productDetails.getStoreHeadImage(), ivSpLogo);
            }
            tvLogoName.setText(productDetails.getStoreName());
            tvYqDesc.setText(productDetails.getTakeRule());
            tvDhDesc.setText(productDetails.getBringRule());
            // The HTML detail renders only when present. JavaScript and file and content access
            // are turned off, while wide viewport, overview mode and single-column layout fit the
            // page to the screen width.
            if (productDetails.getDetail() != null) {
                WebSettings settings = web_view.getSettings();
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setUseWideViewPort(true);//关键点，缩放比例适应屏幕宽度
                settings.setLoadWithOverviewMode(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setSupportZoom(true);
                settings.setTextSize(WebSettings.TextSize.SMALLER);
                web_view.getSettings().setTextZoom(200);
                // Links tapped in the detail page load inside this WebView; returning true keeps
                // the system from handing them to another app.
                web_view.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                // A null base URL leaves relative links in the HTML with no base to resolve
                // against.
                web_view.loadDataWithBaseURL(null, productDetails.getDetail(), "text/html", "UTF-8", null);//注意编码
            }
            ivProduct.setIndicatorHeight(5);
            ivProduct.setIndicatorWidth(20, 20);
            List<BannerBean> img = new ArrayList<>();
            // Each head-image path becomes one banner entry in server order; an empty list gives
            // an empty banner.
            for (int i = 0; i < productDetails.getHeadImageUrls().size(); i++) {
                img.add(new BannerBean("http://203.0.113.10:31096" + productDetails.getHeadImageUrls().get(i), "",
                        0));
            }
            ImageAdapter imageAdapter = new ImageAdapter(img, this, 2);
            // addBannerLifecycleObserver ties the banner's looping to this activity's lifecycle,
            // and start then begins auto-scrolling.
            ivProduct.setAdapter(imageAdapter).addBannerLifecycleObserver(this).start();
            ivProduct.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + productDetails.getVideoImage(), bg);
            // Counts every spec; for example, three specs give 共3种规格分类.
            tvInfoTypeNum.setText("共" + productDetails.getSpecs().size() + "种规格分类");
        }
        // Sits outside the null check, so the popup gets the reply's details every time, including
        // when they are null.
        popSampling.setData(productDetails, 1);
    }

    @Override
    public void onBackPressed() {
        // While the player is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player along with the activity; onResume resumes it the same way.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so none keeps playing or holds resources once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
