/*
 * Runs the profile tab: it shows the user's name, avatar and follow count, offers entries that
 * open other screens, and uploads a new avatar. The stored user's role decides which entries
 * appear and which info is requested. Role 3 gets the profile entry and media info, and any other
 * role gets the sampling and proxy entries and agent info; the presenters answer through setMide
 * or setAgent. A new avatar can come from this fragment's own photo pick or from an Intent posted
 * on EventBus, and both go through the same compress, upload, display and changeTx steps. The
 * fragment stays registered with EventBus from view creation until onDestroy.
 */
package com.caldara.bringgoods.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.MediaProfileActivity;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.SystemSettingActivity;
import com.caldara.bringgoods.activity.red_my.MyFocusActivity;
import com.caldara.bringgoods.activity.red_my.MyProxyActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.contract.KfContract;
import com.caldara.bringgoods.contract.MedialFragmentContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.mode.AgentBean;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.MediaProfileBean;
import com.caldara.bringgoods.pop.PopChangeUserName;
import com.caldara.bringgoods.presenter.KfPresenter;
import com.caldara.bringgoods.presenter.MediaFragmentPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: ：媒体的fragment
 */
public class MediaFragment extends BaseFragment implements MedialFragmentContract.View, KfContract.View {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_gz_num)
    TextView tvGzNum;
    @BindView(R.id.tv_wdgz)
    TextView tvWdgz;
    @BindView(R.id.tv_wdqy)
    TextView tvWdqy;
    @BindView(R.id.tv_wddl)
    TextView tvWddl;
    @BindView(R.id.tv_grzl)
    TextView tvGrzl;
    /**
     * Request code for the storage permission; because ActivityCompat.requestPermissions is called
     * with the activity, the result is delivered to the activity.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    private MediaFragmentPresenter presenter;
    // 选择照片的请求码
    private static final int RC_CHOOSE_PHOTO = 5;
    @BindView(R.id.iv_my_icon)
    CircleImageView ivMyIcon;
    private SpUtlis spUtlis;
    private KfPresenter kfPresenter;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still on screen.
     */
    private CustomerServiceDialog customerServiceDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    /**
     * Creates both presenters before any request, since the role branch and later clicks call
     * them.
     */
    private void initView() {
        kfPresenter = new KfPresenter(this);
        presenter = new MediaFragmentPresenter(this);
        spUtlis = new SpUtlis(getActivity());
        // Calls getRoleType on getUser() directly, so a stored user must exist when the view is
        // created.
        if (spUtlis.getUser().getRoleType() == 3) {
            tvWddl.setVisibility(View.GONE);
            tvGrzl.setVisibility(View.VISIBLE);
            tvWdqy.setVisibility(View.GONE);
            presenter.getMediaInfo();
        } else {
            tvWdqy.setVisibility(View.VISIBLE);
            tvWddl.setVisibility(View.VISIBLE);
            tvGrzl.setVisibility(View.GONE);
            presenter.getAgent();
        }
    }

    /**
     * Repeats the role branch on every resume, so the name, avatar and follow count are reloaded
     * after returning from another screen; on first display, both initView and this method send
     * the request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (spUtlis.getUser().getRoleType() == 3) {
            tvWddl.setVisibility(View.GONE);
            tvGrzl.setVisibility(View.VISIBLE);
            tvWdqy.setVisibility(View.GONE);
            presenter.getMediaInfo();
        } else {
            tvWdqy.setVisibility(View.VISIBLE);
            tvWddl.setVisibility(View.VISIBLE);
            tvGrzl.setVisibility(View.GONE);
            presenter.getAgent();
        }
    }

    //打开相册选择图片
    private void choosePhoto() {
        // Below API 16 the permission check is skipped and the gallery opens directly. On later
        // versions the gallery opens only once read access is granted, and a tap without access
        // only asks for the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限，从手机相册中选择照片需要读取sdcard权限
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            //跳转到系统相册
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
        }
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // The explanation dialog is shown only when the system says a rationale is due, for
        // example after an earlier refusal; its OK button makes the same request and Cancel makes
        // none.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        }
    }

    @OnClick({R.id.rl_wdgz, R.id.iv_setting, R.id.tv_my_name,
            R.id.tv_wdqy, R.id.tv_wddl, R.id.iv_my_icon,
            R.id.tv_grzl, R.id.rl_lxfu, R.id.tv_xttz})
    public void onViewClicked(View view) {
        // Each id opens one screen or starts one action; the name, avatar and contact entries are
        // handled in this fragment, while the others only start an activity.
        switch (view.getId()) {
            case R.id.rl_wdgz:
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
            case R.id.tv_my_name:
                PopChangeUserName popChangeUserName = new PopChangeUserName(getActivity());
                // The popup only hands the entered name to the presenter; the label changes later,
                // when the presenter calls changeUserName.
                popChangeUserName.setBtnClick(new PopChangeUserName.BtnClick() {
                    @Override
                    public void btnClick(String userName) {
                        presenter.changeUserName(userName);
                    }
                });
                popChangeUserName.showAtLocation(tvMyName, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_wdqy:
                startActivity(new Intent(getActivity(), RedMySamplingActivity.class));
                break;
            case R.id.tv_wddl:
                startActivity(new Intent(getActivity(), MyProxyActivity.class));
                break;
            case R.id.iv_my_icon:
                choosePhoto();
                break;
            case R.id.tv_xttz:
                startActivity(new Intent(getActivity(), SystemInformationActivity.class));
                break;
            case R.id.tv_grzl:
                startActivity(new Intent(getActivity(), MediaProfileActivity.class));
                break;
            case R.id.rl_lxfu:
                // The contact details arrive asynchronously in getKf, which builds and shows the
                // dialog.
                kfPresenter.getKf();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo request with returned data is handled. The picked URI is turned into a
        // file path, the image is compressed, and the compressed file is uploaded; on success, the
        // returned server path is shown as the avatar and passed to changeTx.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            Uri uri = data.getData();
            String path = Utlis.getRealPath(getActivity(), uri);
            String filePath = Utlis.compressImage(path);
            File file = new File(filePath);
            UploadFile uploadFile = new UploadFile();
            uploadFile.uploadFile(file, new UploadFile.Upload() {
                @Override
                public void failur() {

                }

                @Override
                public void success(String path, String url, String json) {
                    // The image update is posted to the UI thread because the success callback can
                    // arrive off it, and only while the fragment still has its activity (the user
                    // may have left the page). changeTx still runs on the callback's thread.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The displayed URL is the fixed server prefix followed by the
                                // path that the upload returned.
                                GlideUtlis.setUrl(getActivity(), "http://203.0.113.10:31096" + path, ivMyIcon);
                            }
                        });
                    }
                    presenter.changeTx(path);
                }
            });
        }

    }

    @Override
    public void getKf(Hxlxfs customerServiceContact) {
        // A null contact shows nothing; otherwise the phone, QQ and WeChat details are copied into
        // the dialog's ContactBean. requireNonNull throws if the fragment has lost its activity by
        // the time the reply comes.
        if (customerServiceContact != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setPhone(customerServiceContact.getMobile());
            contactBean.setQq(customerServiceContact.getQqAccount());
            contactBean.setWx(customerServiceContact.getWxAccount());
            customerServiceDialog = new CustomerServiceDialog(Objects.requireNonNull(getActivity()), contactBean);
            customerServiceDialog.show();
        }
    }

    @Override
    public void setMide(MediaProfileBean mediaProfileBean) {
        if (mediaProfileBean != null) {
            // An empty nickname falls back to the mobile number, and an empty head image leaves
            // the current avatar in place.
            if (TextUtils.isEmpty(mediaProfileBean.getNickName())) {
                tvMyName.setText(mediaProfileBean.getMobile());
            } else {
                tvMyName.setText(mediaProfileBean.getNickName());
            }
            if (!TextUtils.isEmpty(mediaProfileBean.getHeadImage())) {
                GlideUtlis.setUrl(getActivity(), "http://203.0.113.10:31096" + mediaProfileBean.getHeadImage(), ivMyIcon);
            }
            tvGzNum.setText(String.valueOf(mediaProfileBean.getFollow()));
        }
    }

    @Override
    public void setAgent(AgentBean agentBean) {
        // Same display rules as setMide, applied to the agent data from getAgent.
        if (agentBean != null) {
            if (TextUtils.isEmpty(agentBean.getNickName())) {
                tvMyName.setText(agentBean.getMobile());
            } else {
                tvMyName.setText(agentBean.getNickName());
            }
            if (!TextUtils.isEmpty(agentBean.getHeadImage())) {
                GlideUtlis.setUrl(getActivity(), "http://203.0.113.10:31096" + agentBean.getHeadImage(), ivMyIcon);
            }
            tvGzNum.setText(String.valueOf(agentBean.getFollow()));
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void changeUserName(String userName) {
        // Called by the presenter after a name change from the popup.
        tvMyName.setText(userName);
    }

    @Override
    public void success() {

    }

    /**
     * Mirrors the last visibility hint; CheckPhoto acts only while it is true, so an instance
     * whose page is not visible ignores the event.
     */
    private boolean userhit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userhit = isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckPhoto(Intent dataResult) {
        // Same pipeline as onActivityResult, but fed by an Intent posted on EventBus; null events,
        // and events that arrive while the page is hidden, are ignored.
        if (userhit && dataResult != null) {
            Uri uri = dataResult.getData();
            String path = Utlis.getRealPath(getActivity(), uri);
            String filePath = Utlis.compressImage(path);
            File file = new File(filePath);
            UploadFile uploadFile = new UploadFile();
            uploadFile.uploadFile(file, new UploadFile.Upload() {
                @Override
                public void failur() {

                }

                @Override
                public void success(String path, String url, String json) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GlideUtlis.setUrl(getActivity(), "http://203.0.113.10:31096" + path, ivMyIcon);
                            }
                        });
                    }
                    presenter.changeTx(path);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreateView; without it the bus would
        // keep delivering Intent events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Closes the contact dialog if one was ever shown, so it is not left on screen after the
        // fragment is gone.
        if (customerServiceDialog != null) {
            customerServiceDialog.dismiss();
            customerServiceDialog.cancel();
        }


    }
}
