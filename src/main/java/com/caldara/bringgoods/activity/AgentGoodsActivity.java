/*
 * Product detail screen: it requests a product by the "id" intent extra through
 * AgentGoodsPresenter and, in setAgentGoods, fills a video player, price and stock text, a spec
 * grid, the store logo, an HTML description in a WebView and an image banner. The logged-in user's
 * role type decides which action views are visible. Clicks start the video, open the PopSampling
 * popup or open ApplicationAgentActivity with the loaded product. Lifecycle methods forward to
 * GSYVideoManager and stop the banner.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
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
import com.caldara.bringgoods.contract.AgentGoodsContract;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.pop.PopSampling;
import com.caldara.bringgoods.presenter.AgentGoodsPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class AgentGoodsActivity extends BaseActivity implements AgentGoodsContract.View {

    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoView;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_info_type_num)
    TextView tvInfoTypeNum;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.iv_product)
    Banner ivProduct;
    @BindView(R.id.tv_yq_title)
    TextView tvYqTitle;
    @BindView(R.id.iv_sp_logo)
    ImageView ivSpLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.tv_yq_desc)
    TextView tvYqDesc;
    @BindView(R.id.tv_dh_title)
    TextView tvDhTitle;
    @BindView(R.id.tv_dh_desc)
    TextView tvDhDesc;
    @BindView(R.id.tv_xz_title)
    TextView tvXzTitle;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.tv_spxq_title)
    TextView tvSpxqTitle;
    @BindView(R.id.tv_line)
    View tvLine;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_daihuo_price)
    TextView tvDaihuoPrice;
    @BindView(R.id.view_6)
    View view6;
    @BindView(R.id.tv_yjbl)
    TextView tvYjbl;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_product_price_desc)
    TextView tvProductPriceDesc;
    private AgentGoodsPresenter presenter;
    /**
     * Created in initView and given the product data at the end of setAgentGoods.
     */
    private PopSampling popSampling;

    /**
     * Stays null until setAgentGoods receives a non-null product.
     */
    private ProductDetails productDetails;

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_goods;
    }

    @Override
    protected void initData() {
        // Depends on initView having created presenter; the reply arrives in setAgentGoods or
        // fail.
        presenter.getAgentGoods(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("商品详情");
        // Role 2 or 3 hides both action views, role 4 hides only tvDh, and every role except 1
        // also hides rlMore. For example, role 4 keeps tvQy and loses tvDh and rlMore, while role
        // 1 keeps all three.
        if (MyApplication.getLoginUser().getRoleType() == 2 || MyApplication.getLoginUser().getRoleType() == 3) {
            tvDh.setVisibility(View.GONE);
            tvQy.setVisibility(View.GONE);
        }
        if (MyApplication.getLoginUser().getRoleType() == 4) {
            tvDh.setVisibility(View.GONE);
        }
        presenter = new AgentGoodsPresenter(this);
        popSampling = new PopSampling(this);
        if (MyApplication.getLoginUser().getRoleType() != 1) {
            rlMore.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_start, R.id.rl_more, R.id.tv_qy, R.id.tv_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Hides the cover image and the play button so they do not sit over the video once
                // playback starts.
                bg.setVisibility(View.GONE);
                ivStart.setVisibility(View.GONE);
                videoView.startPlayLogic();
                break;
            case R.id.rl_more:
            case R.id.tv_qy:
                // rl_more and tv_qy open the same popup, positioned at the bottom of the window
                // that tv_qy belongs to.
                popSampling.showAtLocation((View) findViewById(R.id.tv_qy), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_dh:
                // Passes the product stored by setAgentGoods under the key "p"; it is null if no
                // product has arrived yet.
                startActivity(new Intent(this, ApplicationAgentActivity.class).putExtra("p", productDetails));

                break;
        }
    }

    @Override
    public void setAgentGoods(ProductDetails details) {
        if (details != null) {
            productDetails = details;

            // The video path is relative and gets the same fixed server prefix that is used for
            // the images below.
            String url = "http://203.0.113.10:31096" + details.getVideoUrl();
            // setUpLazy delays the player's setup until playback starts; the true flag asks it to
            // cache while playing.
            videoView.setUpLazy(url, true, null, null, "");
            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);
            // Opens window fullscreen; onBackPressed leaves that mode before it would leave the
            // screen.
            videoView.getFullscreenButton().setOnClickListener((view) -> videoView.startWindowFullscreen(this, false, true));
            videoView.setAutoFullWithSize(true);
            videoView.setReleaseWhenLossAudio(false);
            videoView.setShowFullAnimation(true);

            tvProductName.setText(details.getBrandName());

            // Shows the first spec's bond as the price, so specs must be non-empty and the bond
            // must be a numeric string, or parseFloat or get(0) throws.
            tvProductPrice.setText(Utlis.getFloat(Float.parseFloat(details.getSpecs().get(0).getBond())) + "元");

            tvDaihuoPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(details.getPrice())) + "元");
            tvYjbl.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(details.getAgencyPrice())) + "元 ");
            tvKucun.setText("库存：" + details.getSpecs().get(0).getStock());

            ProductImgAdapter adapter = new ProductImgAdapter(this, details.getSpecs());
            gridView.setAdapter(adapter);

            // The logo loads only when a path is present; otherwise ivSpLogo keeps what the layout
            // gives it.
            if (!TextUtils.isEmpty(details.getStoreHeadImage())) {
                GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + details.getStoreHeadImage(), ivSpLogo);
            }

            tvLogoName.setText(details.getStoreName());
            tvYqDesc.setText(details.getTakeRule());
            tvDhDesc.setText(details.getBringRule());

            // The WebView is set up and loaded only when the product carries description HTML.
            if (details.getDetail() != null) {
                WebSettings settings = webView.getSettings();
                // 支持js
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setSupportZoom(true);
                settings.setTextSize(WebSettings.TextSize.SMALLER);
                // setTextSize works by setting the text zoom, so this later call decides the zoom
                // that takes effect, which is 200 percent.
                webView.getSettings().setTextZoom(200);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links tapped inside the description load in this same WebView instead of
                        // being passed to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });
                // Loads the HTML string directly with no base URL.
                webView.loadDataWithBaseURL(null, details.getDetail(), "text/html", "UTF-8", null);
            }

            //轮播图配置
            ivProduct.setIndicatorHeight(5);
            ivProduct.setIndicatorWidth(20, 20);
            List<BannerBean> list = new ArrayList<>();
            // Each head image path gets the server prefix and becomes one banner entry with an
            // empty title and 0 as the last value.
            for (int i = 0; i < details.getHeadImageUrls().size(); i++) {
                list.add(new BannerBean("http://203.0.113.10:31096" + details.getHeadImageUrls().get(i), "", 0));
            }
            ImageAdapter imageAdapter = new ImageAdapter(list, this, 2);

            // The lifecycle observer ties the banner's autoplay to the activity, and onStop also
            // stops it explicitly.
            ivProduct.setAdapter(imageAdapter)//添加轮播的适配器
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .start();//开始轮播

            ivProduct.setOnBannerListener((data, position) -> {

            });

            // The video's cover image, hidden together with the play button when the user taps
            // start.
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + details.getVideoImage(), bg);

            // The text shows how many specs exist, for example 3 specs gives a count of 3.
            tvInfoTypeNum.setText("共" + details.getSpecs().size() + "种规格分类");
        }

        // Runs whether or not details is null, so the popup receives null when no product came
        // back.
        popSampling.setData(details, 2);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner's rotation while the screen is not visible.
        ivProduct.stop();
    }

    @Override
    public void onBackPressed() {

        // When the video is in window fullscreen, back only exits fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the shared video manager together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void fail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players held by the video manager once the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
