/*
 * Fragment that shows the logged-in influencer's own profile and lets them add profile images.
 * Each time it resumes, it asks MyNetRedFragmentPresenter for the profile, which comes back
 * through setXqInfo to fill the header, image banner, fan summary and follow counts. Clicks either
 * open other screens, start a multi-image pick after a storage-permission check, or ask
 * KfPresenter for a customer-service contact, which comes back through getKf. Picked images arrive
 * through onActivityResult or as an EventBus Intent in ImagBack. Each image is compressed and
 * uploaded on its own, and once all have answered the collected paths go to uploadBackgroundImg as
 * JSON. The presenters are created in onCreateView, before onResume uses them, and the loading
 * dialog field is shared by both upload flows and onDestroy.
 */
package com.caldara.bringgoods.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.SystemSettingActivity;
import com.caldara.bringgoods.activity.TbkSqActivity;
import com.caldara.bringgoods.activity.red_my.BringGoodsGradeActivity;
import com.caldara.bringgoods.activity.red_my.InfoActivity;
import com.caldara.bringgoods.activity.red_my.MyFocusActivity;
import com.caldara.bringgoods.activity.red_my.MyProxyActivity;
import com.caldara.bringgoods.activity.red_my.MyScoreActivity;
import com.caldara.bringgoods.activity.red_my.MyViewImageActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.activity.red_my.SmartMatchingActivity;
import com.caldara.bringgoods.adapter.BannerImageAdapter;
import com.caldara.bringgoods.contract.KfContract;
import com.caldara.bringgoods.contract.MyNetRedFragmentContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.imageSelect.MultiImageSelector;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.FileUpBean;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.presenter.KfPresenter;
import com.caldara.bringgoods.presenter.MyNetRedFragmentPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的网络红人
 */

public class MyNetRedFragment extends BaseFragment implements MyNetRedFragmentContract.View, KfContract.View {

    /**
     * Request code passed to the image selector; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Request code for the storage permission; onRequestPermissionsResult matches on it and passes
     * any other code to the superclass.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_my_icon)
    CircleImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.tv_my_fs_desc)
    TextView tvMyFsDesc;
    @BindView(R.id.rl_gz)
    RelativeLayout rlGz;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.rl_fs)
    RelativeLayout rlFs;
    @BindView(R.id.iv_gz)
    ImageView ivGz;
    @BindView(R.id.iv_fs)
    ImageView ivFs;
    @BindView(R.id.rl_sx)
    RelativeLayout rlSx;
    @BindView(R.id.tv_grdj)
    TextView tvGrdj;
    @BindView(R.id.tv_dhdj)
    TextView tvDhdj;
    @BindView(R.id.tv_xttz)
    TextView tvXttz;
    @BindView(R.id.tv_lxfu)
    TextView tvLxfu;
    @BindView(R.id.tv_wddl)
    TextView tvWddl;
    @BindView(R.id.tv_wddh)
    TextView tvWddh;
    @BindView(R.id.tv_wdqy)
    TextView tvWdqy;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;

    /**
     * Loading dialog shared by both upload flows and closed by uploadSuccess, fail and onDestroy;
     * a new upload replaces the previous instance.
     */
    private Dialog dialog;

    /**
     * Whether tapping the add area opens the image picker; setXqInfo clears it when the profile
     * already has images. It starts true, so picking is allowed before the first profile response.
     */
    private boolean isadd = true;
    private MyNetRedFragmentPresenter presenter;

    /**
     * Kept only so onDestroy can close the last contact dialog that getKf opened.
     */
    private CustomerServiceDialog customerServiceDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_my_net_red, container, false);
        // Binds the @BindView fields and wires the @OnClick handler, so it must run before any
        // view field is touched.
        ButterKnife.bind(this, view);
        // Registers for ImagBack events once per instance, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Both presenters are created here, so onResume and the click handler can rely on them
        // being non-null.
        presenter = new MyNetRedFragmentPresenter(this);
        kfPresenter = new KfPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a sub-screen reloads the profile; the result
        // comes back through setXqInfo.
        presenter.getHrInfo(MyApplication.getLoginUser().getUserId());
    }


    /**
     * Routes every listed id: most open a screen, the add area may open the picker, and the
     * contact entry starts an asynchronous fetch.
     */
    @OnClick({R.id.iv_setting, R.id.rl_add, R.id.rl_fs, R.id.rl_gz, R.id.rl_sx, R.id.tv_grdj, R.id.tv_wdqy, R.id.tv_wddl, R.id.tv_dhdj, R.id.tv_wddh, R.id.tv_xttz, R.id.tv_lxfu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wdqy:
                startActivity(new Intent(getActivity(), RedMySamplingActivity.class));
                break;
            case R.id.tv_wddl:
                startActivity(new Intent(getActivity(), MyProxyActivity.class));
                break;
            case R.id.tv_wddh:
                // The "type" extra of 1 is the only data this screen passes to any destination.
                startActivity(new Intent(getActivity(), TbkSqActivity.class)
                .putExtra("type",1));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
            case R.id.rl_add:
                // When the profile already has images, isadd is false and the tap does nothing.
                if (isadd) {
                    pickImage();
                }
                break;
            case R.id.rl_fs:
                startActivity(new Intent(getActivity(), MyScoreActivity.class));
                break;
            case R.id.rl_gz:
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.rl_sx:
                startActivity(new Intent(getActivity(), SmartMatchingActivity.class));
                break;
            case R.id.tv_grdj:
                startActivity(new Intent(getActivity(), InfoActivity.class));
                break;
            case R.id.tv_dhdj:
                startActivity(new Intent(getActivity(), BringGoodsGradeActivity.class));
                break;
            case R.id.tv_xttz:
                startActivity(new Intent(getActivity(), SystemInformationActivity.class));
                break;
            case R.id.tv_lxfu:
                // The contact arrives later through getKf, which opens the dialog.
                kfPresenter.getKf();
                break;
        }
    }

    /**
     * Opens the selector with a camera tile, at most 9 images and multi-select, with the result
     * sent to this fragment under REQUEST_IMAGE. From API 16 on, the storage permission is checked
     * first.
     */
    private void pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //具有读取权限
                MultiImageSelector.create(getActivity())
                        .showCamera(true)
                        .count(9)
                        .multi() // 多选模式, 默认模式;
                        .start(MyNetRedFragment.this, REQUEST_IMAGE);
            } else {
                // Without the permission, the picker is not opened; after a grant,
                // onRequestPermissionsResult calls pickImage again.
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
                        REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            }
        } else {
            // Below API 16 the read permission is not checked, so the selector opens directly.
            MultiImageSelector.create(getActivity())
                    .showCamera(true)
                    .count(9)
                    .multi() // 多选模式, 默认模式;
                    .start(MyNetRedFragment.this, REQUEST_IMAGE);
        }
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // True when the user has denied the request before; in that case a rationale dialog is
        // shown first, and its cancel button just closes the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Requested through this fragment, so the result is delivered to its
                            // onRequestPermissionsResult below.
                            requestPermissions(
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            // No rationale is needed, so the system prompt is shown straight away.
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            //读取存储的请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-entering pickImage now passes the permission check and opens the selector; a
                // denial, or an empty result from an interrupted request, ends the flow silently.
                pickImage();
            }
            return;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results with other request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // Shared by every upload callback of this pick and read only after all have
                // answered.
                final List<String> fileUpBeans = new ArrayList<>();
                // Uploads that have answered so far, successes and failures alike.
                final int[] done = {0};
                dialog = new LoadingDialog.Builder(getActivity())
                        .setMessage("数据上传中...")
                        .setCancelable(true)
                        .setCancelOutside(false)
                        .setCancelOutside(true)
                        .create();

                dialog.show();
                // The selector returns the chosen file paths under the "select_result" extra.
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                for (int i = 0; i < paths.size(); i++) {
                    // Each image is compressed first, and the file at the path returned by
                    // Utlis.compressImage is uploaded.
                    File file = new File(Utlis.compressImage(paths.get(i)));
                    // Uploads are started together and may finish in any order. For example, with
                    // 3 paths where 2 succeed and 1 fails, the third callback brings the count to
                    // 3 and sends the 2 collected entries.
                    new UploadFile().uploadFile(file, new UploadFile.Upload() {

                        @Override
                        public void success(final String path, String url, String json) {

                            synchronized (fileUpBeans) {
                                // Stores the path argument reported by the callback, not the url
                                // argument.
                                fileUpBeans.add(path);
                            }
                            answered();

                        }

                        @Override
                        public void failur() {
                            answered();
                        }

                        // The upload is submitted once every path has answered, with the URLs of
                        // the uploads that succeeded, in completion order; the dialog closes then.
                        // Callbacks arrive on OkHttp's threads, so the list and count are locked.
                        private void answered() {
                            synchronized (fileUpBeans) {
                                // The count is incremented under the same lock as the list
                                // additions. Only the answer that brings it to paths.size()
                                // continues, so the later steps run after every upload has
                                // reported.
                                if (++done[0] < paths.size()) {
                                    return;
                                }
                            }
                            // The user may have left the screen while the uploads ran.
                            if (getActivity() == null) {
                                return;
                            }
                            //最后一个
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is closed before the submit, so uploadSuccess or
                                    // fail later finds it already dismissed.
                                    dialog.dismiss();
                                    // If every upload failed the list is empty, and nothing is
                                    // sent.
                                    if (!fileUpBeans.isEmpty()) {
                                        presenter.uploadBackgroundImg(new Gson().toJson(new FileUpBean(MyApplication.getLoginUser().getUserId(), fileUpBeans)));
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setXqInfo(HrInfoBean xqInfo) {
        // A null response leaves the screen unchanged.
        if (xqInfo != null) {
            //图片
            if (xqInfo.getImages() != null && xqInfo.getImages().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                List<BannerBean> list = new ArrayList<>();
                for (HrInfoBean.ImagesBean item : xqInfo.getImages()) {
                    // Image URLs are relative, so each gets the same fixed host prefix used for
                    // the head image.
                    list.add(new BannerBean("http://203.0.113.10:31096" + item.getImageUrl(), "", 0));
                }
                // With images present, the add area stops opening the picker.
                isadd = false;
                // The lifecycle observer ties the banner to this fragment, the circle indicator
                // marks the page, and start begins autoplay. Tapping any page opens
                // MyViewImageActivity without extras.
                banner.setAdapter(new BannerImageAdapter(list))
                        .addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new CircleIndicator(getActivity()))
                        .start()
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                startActivity(new Intent(getActivity(), MyViewImageActivity.class));
                            }
                        });
            } else {
                // With no images, the banner is hidden, the add text is shown and picking is
                // allowed again.
                isadd = true;
                banner.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
            }


            tvMyName.setText(xqInfo.getNickName());
            StringBuilder stringBuilder = new StringBuilder();
            // Builds the info line from the sex text, the age only when it is non-zero, then the
            // level text, separated by three spaces; for age 25 the middle part reads "25岁".
            stringBuilder.append(Utlis.getSex(xqInfo.getSex()));
            if (xqInfo.getAge() != 0) {
                stringBuilder.append("   ").append(xqInfo.getAge()).append("岁");
            }
            stringBuilder.append("   ").append(Utlis.getDj(xqInfo.getLevel()));
            tvMyInfo.setText(stringBuilder.toString());
            // The head image is loaded only when a path is present, so an empty path keeps
            // whatever the view already shows.
            if (!TextUtils.isEmpty(xqInfo.getHeadImage())) {
                GlideUtlis.setUrl(getActivity(), "http://203.0.113.10:31096" + xqInfo.getHeadImage(), ivMyIcon);
            }
            StringBuilder stringBuilderFs = new StringBuilder();
            // The summary starts with the label and four spaces. Each non-zero platform then adds
            // its name, its count formatted by Utlis.getFs, and three spaces. For example, Douyin
            // "12000", Huoshan "0" and Kuaishou "" give just the Douyin entry.
            stringBuilderFs.append("粉丝");
            stringBuilderFs.append("    ");
            // Fan counts arrive as strings and must be numeric, because Integer.parseInt throws on
            // non-numeric text. A platform with a zero, null or empty count is left out of the
            // summary.
            if (!TextUtils.isEmpty(xqInfo.getDouyinFans()) && Integer.parseInt(xqInfo.getDouyinFans()) != 0) {
                stringBuilderFs.append("抖音").append(Utlis.getFs(Integer.parseInt(xqInfo.getDouyinFans()))).append("   ");
            }

            if (!TextUtils.isEmpty(xqInfo.getHuoshanFans()) && Integer.parseInt(xqInfo.getHuoshanFans()) != 0) {
                stringBuilderFs.append("火山").append(Utlis.getFs(Integer.parseInt(xqInfo.getHuoshanFans()))).append("   ");
            }

            if (!TextUtils.isEmpty(xqInfo.getKuaishouFans()) && Integer.parseInt(xqInfo.getKuaishouFans()) != 0) {
                stringBuilderFs.append("快手").append(Utlis.getFs(Integer.parseInt(xqInfo.getKuaishouFans()))).append("   ");
            }


            tvMyFsDesc.setText(stringBuilderFs);

            // Follow and follower counts are parsed with no empty check, so both must arrive as
            // numeric text.
            tvGz.setText(String.valueOf(Utlis.getFs(Integer.parseInt(xqInfo.getFollow()))));

            tvFs.setText(String.valueOf(Utlis.getFs(Integer.parseInt(xqInfo.getFollowMe()))));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialogs so none outlives the fragment's window.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
        if (customerServiceDialog != null) {
            customerServiceDialog.dismiss();
            customerServiceDialog.cancel();
        }
        // Balances the register call in onCreateView, which registers only while not yet
        // registered, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Presenter callback after the background-image submit; it only closes the loading dialog, and
     * the profile is reloaded on the next onResume.
     */
    @Override
    public void uploadSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Presenter callback on a failed request; closes the loading dialog if one was ever created.
     */
    @Override
    public void fail() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private KfPresenter kfPresenter;

    /**
     * Copies the mobile, QQ and WeChat values into a ContactBean and opens a new dialog on each
     * call. A null contact shows nothing.
     */
    @Override
    public void getKf(Hxlxfs customerServiceContact) {
        if (customerServiceContact != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setPhone(customerServiceContact.getMobile());
            contactBean.setQq(customerServiceContact.getQqAccount());
            contactBean.setWx(customerServiceContact.getWxAccount());
            // Stored in the field so onDestroy can close it.
            customerServiceDialog = new CustomerServiceDialog(getContext(), contactBean);
            customerServiceDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner autoplay while the fragment is not visible.
        banner.stop();
    }

    //是否显示
    private boolean userhit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set by the host when the fragment's visibility changes; ImagBack reads it to drop events
        // while hidden.
        this.userhit = isVisibleToUser;
    }

    /**
     * MAIN thread mode, so the dialog is created and shown on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ImagBack(Intent intent) {
        // Images are uploaded only while the fragment is marked visible; other events are dropped.
        if (intent!=null&&userhit){
            final List<String> fileUpBeans = new ArrayList<>();
            final int[] done = {0};
            dialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("数据上传中...")
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .setCancelOutside(true)
                    .create();

            dialog.show();
            // Expects the same "select_result" list of paths that the selector puts in its
            // activity result.
            ArrayList<String> paths = intent.getStringArrayListExtra("select_result");
            for (int i = 0; i < paths.size(); i++) {
                // Same flow as onActivityResult: compress each image, upload it, and count the
                // answers under the list's lock.
                File file = new File(Utlis.compressImage(paths.get(i)));
                new UploadFile().uploadFile(file, new UploadFile.Upload() {

                    @Override
                    public void success(final String path, String url, String json) {

                        // Like the activity-result path, this keeps the callback's path argument.
                        synchronized (fileUpBeans) {
                            fileUpBeans.add(path);
                        }
                        answered();

                    }

                    @Override
                    public void failur() {
                        answered();
                    }

                    // Same rule as the activity-result path: once every path has answered, the
                    // collected URLs are sent.
                    private void answered() {
                        synchronized (fileUpBeans) {
                            // Only the answer that completes the count goes on to submit.
                            if (++done[0] < paths.size()) {
                                return;
                            }
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        //最后一个
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread, which both dialog.dismiss and the
                                // presenter call need.
                                dialog.dismiss();
                                if (!fileUpBeans.isEmpty()) {
                                    presenter.uploadBackgroundImg(new Gson().toJson(new FileUpBean(MyApplication.getLoginUser().getUserId(), fileUpBeans)));
                                }
                            }
                        });
                    }
                });
            }
        }
    }
}
