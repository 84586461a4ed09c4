/*
 * Shows the signed-in user's profile page: a header filled from an HrInfoBean event, a two-page
 * pager (basic info and related works) with tab markers, an image banner, and head-image
 * replacement. initView registers on EventBus and builds the pager, and onEventUserInfo, delivered
 * on the main thread, then fills the header and banner. Tapping the avatar runs choosePhoto. Its
 * result reaches onActivityResult, where the image is compressed, uploaded through UploadFile and
 * then saved to the user with upLoadImg. GSYVideoManager playback follows the activity's pause,
 * resume, back and destroy steps.
 */
package com.caldara.bringgoods.activity.red_my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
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
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.fragment.red_my_info.MyBasicInFragment;
import com.caldara.bringgoods.fragment.red_my_info.RelatedWorksFragment;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.BusMode;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的-点击头像
 */
 public class InfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.re_jbzl)
    RelativeLayout reJbzl;
    @BindView(R.id.view_xgzp)
    View viewXgzp;
    @BindView(R.id.rl_xgzp)
    RelativeLayout rlXgzp;
    @BindView(R.id.view_page)
    WrapContentHeightViewPager viewPage;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.banner)
    Banner banner;
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        // Registration comes first so a posted HrInfoBean can reach onEventUserInfo; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        setStatusBar(false, R.color.white);
        // Views must be bound here, before any of the field accesses below.
        ButterKnife.bind(this);

        //解决界面打开 scrollView 自动滑到底部
        scrollView.scrollTo(0, 0);

        isShowBar(false);
        // Page order matters: index 0 is basic info and index 1 is related works, which
        // onPageSelected and onViewClicked both rely on.
        List<Fragment> list = new ArrayList<>();
        list.add(new MyBasicInFragment(viewPage));
        list.add(new RelatedWorksFragment(viewPage));
        // Lets the outer layout take focus ahead of its children, so a focusable child inside the
        // scroll view does not claim focus and move the scroll when the page opens; onViewClicked
        // sets this again before edit mode.
        llAll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            int systemUi = getWindow().getDecorView().getSystemUiVisibility();
            // Masks the current flags down to the light-status-bar bit alone and clears every
            // other bit; if that bit was not set, the result is 0.
            systemUi=systemUi&View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUi);
        }

        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on the
        // fragments as pages change, instead of limiting their lifecycle state.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        viewPage.setAdapter(pagerAdapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the setting button and the basic-info marker, and any other page
                // hides the button and shows the related-works marker, so a swipe and a tab tap
                // end in the same state.
                if (position == 0) {
                    ivSetting.setVisibility(View.VISIBLE);
                    viewJbzl.setVisibility(View.VISIBLE);
                    viewXgzp.setVisibility(View.GONE);
                } else {
                    ivSetting.setVisibility(View.GONE);
                    viewJbzl.setVisibility(View.GONE);
                    viewXgzp.setVisibility(View.VISIBLE);
                }

                // Called with the new position after the markers change, so the wrap-content pager
                // can size itself for the selected page.
                viewPage.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Runs after the earlier flag write and replaces the whole flag set rather than adding
            // to it, laying content out behind the status bar with stable insets.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops holding this activity;
        // releaseAllVideos then stops any player still open.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfo(HrInfoBean infoBean) {
        // Shows the setting button again, since a tap on it in onViewClicked hides it.
        ivSetting.setVisibility(View.VISIBLE);
        tvMyName.setText(infoBean.getNickName());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Utlis.getSex(infoBean.getSex()));
        // An age of 0 is left out. Example: age 25 gives the sex text, three spaces, 25 with the 岁
        // suffix, then three spaces and the level text from Utlis.getDj.
        if (infoBean.getAge() != 0) {
            stringBuilder.append("   ");
            stringBuilder.append(infoBean.getAge()).append("岁");
        }
        tvMyInfo.setText(stringBuilder.append("   ").append(Utlis.getDj(infoBean.getLevel())).toString());

        StringBuilder builder = new StringBuilder();
        builder.append("粉丝");
        builder.append("    ");
        // Each platform count is a numeric string, and an empty string or "0" skips that platform.
        // Example: Douyin "1200", Huoshan "" and Kuaishou "0" give the fans label followed only by
        // the Douyin label and Utlis.getFs(1200).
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
        // With no head image, the avatar keeps whatever it already shows. Otherwise the stored
        // path is appended to the fixed server base.
        if (!TextUtils.isEmpty(infoBean.getHeadImage())) {
            GlideUtlis.setUrl(InfoActivity.this, "http://203.0.113.10:31096" + infoBean.getHeadImage(), ivMyIcon);
        }

        // The banner is shown and rebuilt only when the image list is non-null. Each image path
        // gets the same server base, with empty text and 0 for the other two BannerBean arguments.
        if (infoBean.getImages() != null){
            banner.setVisibility(View.VISIBLE);
            List<BannerBean> list = new ArrayList<>();
            for (HrInfoBean.ImagesBean imagesBean : infoBean.getImages()){
                list.add(new BannerBean("http://203.0.113.10:31096" + imagesBean.getImageUrl(), "", 0));
            }
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(list);
            // addBannerLifecycleObserver ties the banner to this activity's lifecycle before start
            // is called on it.
            banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).start();
        }
    }


    /**
     * 读取权限
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Request code passed with the gallery intent and matched in onActivityResult; the 101 above
     * is used only for the storage permission request.
     */
    private static final int RC_CHOOSE_PHOTO = 5;

    /**
     * 打开相册
     */
    private void choosePhoto(){
        // On API 16 and above, a missing READ_EXTERNAL_STORAGE permission leads to a permission
        // request, and this call returns without opening the gallery.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                return;
            }
        }
        Intent intent=new Intent(Intent.ACTION_PICK,null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(intent,RC_CHOOSE_PHOTO);
    }

    private void requestPermission(final String permission, String rationale, final int requestCode){
       // When the system says a rationale should be shown (the user declined before), a dialog
       // explains why and only its positive button sends the request. The negative button has no
       // listener, so it just closes the dialog. Otherwise the request goes out at once.
       if(ActivityCompat.shouldShowRequestPermissionRationale(this,permission)){
           new AlertDialog.Builder(this)
                   .setTitle(R.string.mis_permission_dialog_title)
                   .setMessage(rationale)
                   .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener(){
                      @Override
                      public void onClick(DialogInterface dialog,int which){
                          ActivityCompat.requestPermissions(InfoActivity.this,new String[]{permission},requestCode);
                      }
                  }).setNegativeButton(R.string.mis_permission_dialog_cancel,null).create().show();
       }else {
           ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
       }
    }


    @OnClick({R.id.iv_back, R.id.iv_my_icon, R.id.iv_setting, R.id.re_jbzl, R.id.rl_xgzp})
    public void onViewClicked(View view) {
        // All five bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_my_icon://选更头像
                choosePhoto();
                break;
            case R.id.iv_setting://修改基本资料
                // Resets the focus order, posts BusMode(1) on the event bus for whichever
                // subscriber handles it, then hides the setting button until the next HrInfoBean
                // event shows it again.
                llAll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                EventBus.getDefault().post(new BusMode(1));
                ivSetting.setVisibility(View.GONE);
                break;
            case R.id.re_jbzl://基本资料
                // Marker visibility is set here directly as well as in onPageSelected, because
                // setCurrentItem on the page already shown does not fire onPageSelected.
                viewJbzl.setVisibility(View.VISIBLE);
                viewXgzp.setVisibility(View.GONE);
                viewPage.setCurrentItem(0);
                break;
            case R.id.rl_xgzp://相关作品
                viewJbzl.setVisibility(View.GONE);
                viewXgzp.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick normally returns a null intent, which this check skips.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            //获取图片的实际地址
            String path = Utlis.getRealPath(this, data.getData());
            //压缩图片
            String compressImage = Utlis.compressImage(path);
            // The compressed copy's path, not the picked original, is what gets uploaded.
            File file = new File(compressImage);
            new UploadFile().uploadFile(file, new UploadFile.Upload() {
                @Override
                public void success(String path, String url, String json) {
                    Log.d(TAG, "success: " + path);
                    // runOnUiThread moves the Glide call onto the main thread, since this callback
                    // is not assumed to run there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlideUtlis.setUrl(InfoActivity.this, "http://203.0.113.10:31096" + path, ivMyIcon);
                        }
                    });
                    // Saves the uploaded path for the signed-in user; the avatar already shows the
                    // new image before this request ends.
                    upLoadImg(MyApplication.getLoginUser().getUserId(), path);
                }

                @Override
                public void failur() {

                }
            });
        }
    }

    /**
     * Builds {"headImageUrl": path, "userId": userId} and sends it as the JSON body of a PUT, with
     * read, write and connect timeouts all set to Constants.READTIME30.
     */
    private void upLoadImg(String userId, String path) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("headImageUrl", path);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.put("http://203.0.113.10:31096/app/user/headImage/")
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(jsonObject.toString())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The toast appears only when GsonUtils.getCode reads SUCCESS_CODE from
                        // the reply; other codes and network errors show nothing.
                        if (GsonUtils.getCode(s) == Constants.SUCCESS_CODE) {
                            ToastUtils.getInstanc(InfoActivity.this).showToast("修改头像成功");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When a video is in a full-window view, backFromWindowFull leaves that view and returns
        // true, so this back press does not close the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video manager along with the activity; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
 }
