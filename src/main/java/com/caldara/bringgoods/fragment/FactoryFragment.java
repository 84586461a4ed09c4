/*
 * Shows the factory account's profile page, with name, level text, goods-type tags, follower count
 * and avatar, all refreshed from CompanyPresenter each time the fragment resumes. setInfo fills
 * the views and also stores the whole info object as JSON through SpUtlis. A tap on iv_my_icon
 * checks the storage read permission on API 16 and up, then opens the gallery picker. The picked
 * image comes back through onActivityResult, or arrives as an Intent posted on EventBus to
 * CheckPhoto. Both paths compress it, upload it, show it from BASE_URL plus the returned path, and
 * pass that path to chageTx. Each other tap opens one activity.
 */
package com.caldara.bringgoods.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.SystemSettingActivity;
import com.caldara.bringgoods.activity.cs_my.AfterSaleOrderActivity;
import com.caldara.bringgoods.activity.cs_my.AgentManagementActivity;
import com.caldara.bringgoods.activity.cs_my.ManufacturerGradeActivity;
import com.caldara.bringgoods.activity.cs_my.OrderManagementActivity;
import com.caldara.bringgoods.activity.cs_my.PersonalInformationActivity;
import com.caldara.bringgoods.activity.cs_my.SamplingOrderActivity;
import com.caldara.bringgoods.activity.cs_my.VendorSelfMatchActivity;
import com.caldara.bringgoods.activity.red_my.MyFocusActivity;
import com.caldara.bringgoods.contract.CompanyContract;
import com.caldara.bringgoods.mode.CompanyInfoBean;
import com.caldara.bringgoods.presenter.CompanyPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryFragment extends BaseFragment implements CompanyContract.View {

    // Host that serves uploaded images; image paths are relative to it
    private static final String BASE_URL = "http://203.0.113.10:31096";

    @BindView(R.id.iv_my_icon)
    CircleImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.tv_gz_num)
    TextView tvGzNum;
    @BindView(R.id.tv_wdgz)
    TextView tvWdgz;
    @BindView(R.id.rl_wdgz)
    RelativeLayout rlWdgz;
    @BindView(R.id.tv_my_fs_desc)
    TextView tvMyFsDesc;
    @BindView(R.id.rl_pp)
    RelativeLayout rlPp;
    @BindView(R.id.tv_dhddgl)
    TextView tvDhddgl;
    @BindView(R.id.tv_shddgl)
    TextView tvShddgl;
    @BindView(R.id.tv_dlddgl)
    TextView tvDlddgl;
    @BindView(R.id.tv_cjdj)
    TextView tvCjdj;
    @BindView(R.id.tv_grdj)
    TextView tvGrdj;
    @BindView(R.id.tv_yyddgl)
    TextView tvYyddgl;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Created in onCreateView, which runs before onResume, so onResume can call it.
     */
    private CompanyPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_factory, container, false);
        ButterKnife.bind(this, inflate);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new CompanyPresenter(this);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any of the opened activities reloads the
        // profile.
        presenter.getInfo();
    }

    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 5;
    /**
     * Request code passed along with the storage read permission request.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * Starts the avatar change. Below API 16 the permission check is skipped, since
     * READ_EXTERNAL_STORAGE is only enforced from that level. Without the permission it asks for
     * it and returns; the picker is not opened in this call.
     */
    private void choosePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // Picks from the shared external image collection, limited to image MIME types.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
        }
    }

    /**
     * When the system says a rationale is due, the request waits for the dialog's OK button, and
     * Cancel closes the dialog without asking. Otherwise the request goes straight to the system.
     * The request is made on the host activity, with requestCode carried through.
     */
    private void requestPermission(final String permission, String rationale,
                                   final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        }
    }

    @OnClick({R.id.iv_my_icon, R.id.iv_setting, R.id.tv_grdj, R.id.tv_dlddgl, R.id.tv_cjdj, R.id.tv_yyddgl, R.id.tv_dhddgl, R.id.tv_shddgl, R.id.rl_pp, R.id.rl_wdgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_icon:
                choosePhoto();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
            case R.id.tv_grdj:
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.tv_yyddgl:
                startActivity(new Intent(getActivity(), SamplingOrderActivity.class));
                break;
            case R.id.tv_shddgl:
                startActivity(new Intent(getActivity(), AfterSaleOrderActivity.class));
                break;
            case R.id.tv_cjdj:
                startActivity(new Intent(getActivity(), ManufacturerGradeActivity.class));
                break;
            case R.id.tv_dhddgl:
                startActivity(new Intent(getActivity(), OrderManagementActivity.class));
                break;
            case R.id.tv_dlddgl:
                startActivity(new Intent(getActivity(), AgentManagementActivity.class));
                break;
            case R.id.rl_wdgz:
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.rl_pp:
                startActivity(new Intent(getActivity(), VendorSelfMatchActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result that carries an Intent is handled; only a
        // missing Intent skips the upload.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            // The picked Uri goes through Utlis.getRealPath and then compressImage, and the
            // uploaded File is built from the string compressImage returns.
            String realPath = Utlis.getRealPath(getActivity(), data.getData());
            File file = new File(Utlis.compressImage(realPath));
            new UploadFile().uploadFile(file, new UploadFile.Upload() {
                @Override
                public void success(String path, String url, String json) {
                    // The upload callback may run off the main thread, so the image load is posted
                    // to the UI thread, while the fragment still has its activity.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // path is the server path of the upload, relative to BASE_URL, and
                                // is also sent to chageTx.
                                GlideUtlis.setUrl(getActivity(), BASE_URL + path, ivMyIcon);
                            }
                        });
                    }
                    // Runs on the callback's thread, after the image load is posted, whether or
                    // not the fragment still has an activity.
                    presenter.chageTx(path);
                }

                @Override
                public void failur() {
                }
            });
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void setInfo(CompanyInfoBean info) {
        if (info != null) {
            new SpUtlis(getActivity()).setFactoryInfo(new Gson().toJson(info));
            tvMyName.setText(info.getNickName());
            if (!TextUtils.isEmpty(info.getHeadImage())) {
                GlideUtlis.setUrl(getActivity(), BASE_URL + info.getHeadImage(), ivMyIcon);
            }
            // The level text comes from Utlis.getDj applied to the level value.
            tvMyInfo.setText(Utlis.getDj(info.getLevel()));
            List<CompanyInfoBean.GoodsTypesBean> goodsTypes = info.getGoodsTypes();
            StringBuilder builder = new StringBuilder();
            // Each tag name is followed by two spaces; for names "A" and "B", the text after the
            // fixed label is "A  B  ".
            for (CompanyInfoBean.GoodsTypesBean goodsTypesBean : goodsTypes) {
                builder.append(goodsTypesBean.getName() + "  ");
            }
            tvMyFsDesc.setText("厂家标签：" + builder.toString());
            // Follower count shown as plain decimal text.
            tvGzNum.setText(String.valueOf(info.getFollow()));
        }
    }

    /**
     * Mirrors the visibility hint, so only the fragment the user sees handles CheckPhoto events.
     */
    private boolean userHint = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userHint = isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckPhoto(Intent intent) {
        if (intent != null) {
            if (userHint) {
                String realPath = Utlis.getRealPath(getActivity(), intent.getData());
                File file = new File(Utlis.compressImage(realPath));
                new UploadFile().uploadFile(file, new UploadFile.Upload() {
                    @Override
                    public void success(String path, String url, String json) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtlis.setUrl(getActivity(), BASE_URL + path, ivMyIcon);
                                }
                            });
                        }

                        presenter.chageTx(path);
                    }

                    @Override
                    public void failur() {
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; after this, no more CheckPhoto events arrive.
        EventBus.getDefault().unregister(this);
    }
}
