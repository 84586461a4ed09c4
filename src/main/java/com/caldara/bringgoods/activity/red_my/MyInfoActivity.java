/*
 * Shows another user's public profile: a header, a photo banner, a two-page pager of basic data
 * and works, a follow toggle and a contact request. initView reads the user id and builds the
 * three presenters and the pager; initData then asks MyInfoPresenter for the follow state, which
 * arrives through isGz and sets both the flag and the button text. The header is not loaded here
 * but filled when a HrInfoBean event arrives on the main thread, so EventBus registration happens
 * first in initView and is undone in onDestroy. Follow, unfollow and contact requests answer
 * through setGZ, setXQGZ and setHrLxfs. GSYVideoManager playback is paused, resumed, released and
 * taken out of full screen along with the activity's lifecycle and back key.
 */
package com.caldara.bringgoods.activity.red_my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.BannerImageAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.GzContract;
import com.caldara.bringgoods.contract.MyBasicInFragmentContract;
import com.caldara.bringgoods.contract.MyInfoContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.fragment.red_my_info.BasicInformationFragment;
import com.caldara.bringgoods.fragment.red_my_info.RelatedWorksFragment;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.HrInfo;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.presenter.GzPresenter;
import com.caldara.bringgoods.presenter.MyBasicInFragmentPresenter;
import com.caldara.bringgoods.presenter.MyInfoPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红人详情: another user's public profile, for the "userId" extra. The header is filled from the
 * HrInfoBean that BasicInformationFragment posts.
 */
public class MyInfoActivity extends BaseActivity implements MyInfoContract.View, GzContract.View, MyBasicInFragmentContract.View {

    @BindView(R.id.iv_my_icon)
    CircleImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.tv_my_fs_desc)
    TextView tvMyFsDesc;
    @BindView(R.id.iv_setting)
    TextView ivSetting;
    @BindView(R.id.view_jbzl)
    View viewJbzl;
    @BindView(R.id.view_xgzp)
    View viewXgzp;
    @BindView(R.id.view_page)
    WrapContentHeightViewPager viewPage;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_jbzl)
    RelativeLayout reJbzl;
    @BindView(R.id.rl_xgzp)
    RelativeLayout rlXgzp;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_hqxxfs)
    TextView tvHqxxfs;

    /**
     * Profile owner's id from the "userId" extra; every presenter call and both fragments use it,
     * and a missing extra leaves it null.
     */
    private String userId;
    /**
     * Whether the current user follows this profile; tv_gz follows or unfollows by it.
     */
    private boolean isGz;
    /**
     * Loads the initial follow state for userId and answers through isGz.
     */
    private MyInfoPresenter myInfoPresenter;
    /**
     * Sends follow and unfollow requests; success comes back through setGZ or setXQGZ.
     */
    private GzPresenter gzPresenter;
    /**
     * Used here only for the contact request, which is answered by setHrLxfs.
     */
    private MyBasicInFragmentPresenter basicPresenter;
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        // Registered before the pages exist, so no HrInfoBean event they post can be missed.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        isShowBar(false);
        tvTitle.setText("红人详情");
        // The profile of another user cannot be edited here.
        ivSetting.setVisibility(View.GONE);
        userId = getIntent().getStringExtra("userId");
        myInfoPresenter = new MyInfoPresenter(this);
        gzPresenter = new GzPresenter(this);
        basicPresenter = new MyBasicInFragmentPresenter(this);

        // Page 0 is the basic data and page 1 the works, the positions both fragments register
        // themselves at.
        List<Fragment> list = new ArrayList<>();
        BasicInformationFragment basicFragment = new BasicInformationFragment(viewPage);
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        basicFragment.setArguments(bundle);
        list.add(basicFragment);
        RelatedWorksFragment worksFragment = new RelatedWorksFragment(viewPage);
        Bundle worksBundle = new Bundle();
        // Same type value 1 that the all-pictures screen receives from tv_more_pic.
        worksBundle.putInt("type", 1);
        worksBundle.putString("id", userId);
        worksFragment.setArguments(worksBundle);
        list.add(worksFragment);

        // With BEHAVIOR_SET_USER_VISIBLE_HINT each fragment is told through setUserVisibleHint
        // when it becomes the shown page, instead of having its lifecycle capped.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        viewPage.setAdapter(pagerAdapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both land here, so the underline under the active tab stays
                // in step; any position other than 0 counts as the works page.
                if (position == 0) {
                    viewJbzl.setVisibility(View.VISIBLE);
                    viewXgzp.setVisibility(View.GONE);
                } else {
                    viewJbzl.setVisibility(View.GONE);
                    viewXgzp.setVisibility(View.VISIBLE);
                }
                viewPage.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Only the follow state is requested here; profile details come from the basic page's
        // event.
        myInfoPresenter.getGz(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, the header views receive no further HrInfoBean events.
        EventBus.getDefault().unregister(this);
        // Releases every player GSYVideoManager holds, so playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the views can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfo(HrInfoBean infoBean) {
        tvMyName.setText(infoBean.getNickName());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Utlis.getSex(infoBean.getSex()));
        // An age of 0 is left out, for example age 25 gives "<sex>   25岁   <level>" while age 0
        // gives "<sex>   <level>".
        if (infoBean.getAge() != 0) {
            stringBuilder.append("   ");
            stringBuilder.append(infoBean.getAge()).append("岁");
        }
        tvMyInfo.setText(stringBuilder.append("   ").append(Utlis.getDj(infoBean.getLevel())).toString());

        StringBuilder builder = new StringBuilder();
        builder.append("粉丝");
        builder.append("    ");
        // Each fan count must be a numeric string, since parseInt throws NumberFormatException on
        // anything else; blank or "0" counts are skipped. With douyin "12000", huoshan "" and
        // kuaishou "0", only the 抖音 part follows the "粉丝" label.
        if (!TextUtils.isEmpty(infoBean.getDouyinFans()) && Integer.parseInt(infoBean.getDouyinFans()) != 0) {
            builder.append("抖音");
            builder.append(Utlis.getFs(Integer.parseInt(infoBean.getDouyinFans())));
            builder.append("   ");
        }
        if (!TextUtils.isEmpty(infoBean.getHuoshanFans()) && Integer.parseInt(infoBean.getHuoshanFans()) != 0) {
            builder.append("火山");
            builder.append(Utlis.getFs(Integer.parseInt(infoBean.getHuoshanFans())));
            builder.append("   ");
        }
        if (!TextUtils.isEmpty(infoBean.getKuaishouFans()) && Integer.parseInt(infoBean.getKuaishouFans()) != 0) {
            builder.append("快手");
            builder.append(Utlis.getFs(Integer.parseInt(infoBean.getKuaishouFans())));
            builder.append("   ");
        }
        tvMyFsDesc.setText(builder);
        // A blank path leaves the image as it was; otherwise the relative path is appended to a
        // fixed server prefix.
        if (!TextUtils.isEmpty(infoBean.getHeadImage())) {
            GlideUtlis.setUrl(MyInfoActivity.this, "http://203.0.113.10:31096" + infoBean.getHeadImage(), ivMyIcon);
        }

        // A null image list leaves the banner's visibility as the layout set it; an empty list
        // still shows the banner with no pages.
        if (infoBean.getImages() != null) {
            banner.setVisibility(View.VISIBLE);
            List<BannerBean> list = new ArrayList<>();
            for (HrInfoBean.ImagesBean imagesBean : infoBean.getImages()) {
                list.add(new BannerBean("http://203.0.113.10:31096" + imagesBean.getImageUrl(), "", 0));
            }
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(list);
            // The banner is tied to this activity's lifecycle so it stops and starts with it; a
            // later event builds a new adapter and starts again.
            banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).start();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_gz, R.id.re_jbzl, R.id.rl_xgzp, R.id.tv_hqxxfs, R.id.tv_more_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_gz://关注 / 取消关注
                // The request depends on the last known state, so a tap before isGz has answered
                // always sends a follow.
                if (isGz) {
                    gzPresenter.getQxGz(userId);
                } else {
                    gzPresenter.getGz(userId);
                }
                break;
            case R.id.re_jbzl://基本资料
                // Sets the underline at once; setCurrentItem also triggers onPageSelected, which
                // sets the same state when the page actually changes.
                viewJbzl.setVisibility(View.VISIBLE);
                viewXgzp.setVisibility(View.GONE);
                viewPage.setCurrentItem(0);
                break;
            case R.id.rl_xgzp://相关作品
                viewJbzl.setVisibility(View.GONE);
                viewXgzp.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(1);
                break;
            case R.id.tv_hqxxfs://获取联系方式
                JSONObject jsonObject = new JSONObject();
                // On JSONException the error is only printed, and the request still goes out with
                // whatever keys were already put.
                try {
                    jsonObject.put("celebrityId", userId);
                    jsonObject.put("scene", 2);
                    jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                basicPresenter.getHrXinxi(jsonObject.toString());
                break;
            case R.id.tv_more_pic://全部图片
                startActivity(new Intent(this, MyViewImageActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", userId));
                break;
            default:
                break;
        }
    }

    /**
     * The only place that assigns isGz; setGZ and setXQGZ route through it so the flag and the
     * button text always agree.
     */
    @Override
    public void isGz(boolean followed) {
        isGz = followed;
        tvGz.setText(followed ? "已关注" : "关注");
    }

    @Override
    public void setGZ(boolean b) {
        // The boolean is ignored; reaching this callback is taken as success, and the button flips
        // to 已关注.
        ToastUtils.getInstanc(this).showToast("关注成功");
        isGz(true);
    }

    @Override
    public void setXQGZ(boolean b) {
        // Likewise ignores its argument and flips the state back to not followed.
        ToastUtils.getInstanc(this).showToast("已取消关注");
        isGz(false);
    }

    @Override
    public void setHrLxfs(Hxlxfs hxlxfs) {
        // A null answer shows nothing; otherwise the QQ, wx and mobile values are copied into a
        // ContactBean for the dialog.
        if (hxlxfs != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setQq(hxlxfs.getQqAccount());
            contactBean.setWx(hxlxfs.getWxAccount());
            contactBean.setPhone(hxlxfs.getMobile());
            new CustomerServiceDialog(this, contactBean).show();
        }
    }

    /**
     * Left empty: the header comes from onEventUserInfo, not from this callback.
     */
    @Override
    public void setHrInfo(HrInfoBean hrInfoBean) {

    }

    @Override
    public void setDySq() {

    }

    @Override
    public void setXgs(HrInfo hrInfo) {

    }

    /**
     * Failure callbacks change nothing here, so the follow button keeps its last state.
     */
    @Override
    public void fail() {

    }

    @Override
    public void onBackPressed() {
        // If a player is in full screen, the first back press only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current video together with the activity; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
