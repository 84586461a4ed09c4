/*
 * Shows a read-only profile. initView binds the views and creates the loading dialog and
 * MediaProfilePresenter. initData then shows the dialog and requests the profile, and the
 * presenter answers through setMedia or fail, each of which closes the dialog. Because initData
 * uses both fields, initView must run before it.
 */
package com.caldara.bringgoods.activity;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.MediaProfileContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.MediaProfileBean;
import com.caldara.bringgoods.presenter.MediaProfilePresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;

public class MediaProfileActivity extends BaseActivity implements MediaProfileContract.View {

    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;
    @BindView(R.id.tv_gsfs)
    TextView tvGsfs;
    @BindView(R.id.tv_gsfs_idcar)
    TextView tvGsfsIdcar;
    @BindView(R.id.tv_xyscar)
    TextView tvXyscar;
    @BindView(R.id.iv_zz1)
    ImageView ivZz1;
    @BindView(R.id.iv_zz2)
    ImageView ivZz2;
    @BindView(R.id.tv_sqrxm)
    TextView tvSqrxm;
    @BindView(R.id.tv_sqr_phone)
    TextView tvSqrPhone;
    @BindView(R.id.tv_sqr_idcar)
    TextView tvSqrIdcar;
    @BindView(R.id.iv_idcar1)
    ImageView ivIdcar1;
    @BindView(R.id.iv_idcar2)
    ImageView ivIdcar2;
    /**
     * Created in initView; shown by initData and dismissed by setMedia, fail or onDestroy.
     */
    private Dialog dialog;
    private MediaProfilePresenter presenter;

    @Override
    protected void initData() {
        dialog.show();
        presenter.getMedia();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("个人资料");
        dialog = new LoadingDialog.Builder(this).create();
        presenter = new MediaProfilePresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_media_profile;
    }

    @Override
    protected void onDestroy() {
        // Dismissing and cancelling here keeps the dialog from staying attached to a window that
        // is being destroyed while a request is still pending.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void setMedia(MediaProfileBean bean) {
        // The loading dialog closes before the fields are filled. The four images are loaded from
        // the fixed host plus the paths in the bean.
        dialog.dismiss();
        // Text fields take the bean values directly; a null value leaves the TextView empty.
        tvGsmc.setText(bean.getStoreName());
        tvGsdz.setText(bean.getAddress());
        tvGsfs.setText(bean.getLegalPerson());
        tvGsfsIdcar.setText(bean.getLegalIdCard());
        tvSqrIdcar.setText(bean.getAgentIdCard());
        tvSqrPhone.setText(bean.getAgentMobile());
        tvSqrxm.setText(bean.getAgentName());
        tvXyscar.setText(bean.getLicenseNumber());
        // The bean's paths are appended directly to the host, so each must begin with its own
        // slash to form a valid URL.
        GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + bean.getLicensePhotoA(), ivZz1);
        GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + bean.getLicensePhotoB(), ivZz2);
        GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + bean.getAgentIdCardPhotoA(), ivIdcar1);
        GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + bean.getAgentIdCardPhotoB(), ivIdcar2);
    }

    @Override
    public void fail() {
        // On failure only the dialog is closed; the fields keep their layout values.
        dialog.dismiss();
    }
}
