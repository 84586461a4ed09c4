/*
 * Shows a grid of images fetched through MyNetRedFragmentPresenter, either the logged-in user's
 * own images (type 0, editable) or those of the id passed in the intent (view-only). In edit mode
 * a trailing "+" cell opens a multi-image picker, and the title's right button first turns on
 * selection marks and then deletes the selected images through DeteleFile. Picked images are
 * compressed, uploaded one by one with UploadFile, and the collected names are posted as one JSON
 * batch once every upload has answered. The presenter callbacks setXqInfo, uploadSuccess, fail and
 * removeFile close the dialogs and rebuild the shared list; initData needs the dialog and
 * presenter that initView creates.
 */
package com.caldara.bringgoods.activity.red_my;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.ViewImageAdapter;
import com.caldara.bringgoods.contract.MyNetRedFragmentContract;
import com.caldara.bringgoods.contract.RomeFileContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.dialog.NoVerificationDialog;
import com.caldara.bringgoods.imageSelect.MultiImageSelector;
import com.caldara.bringgoods.mode.FileUpBean;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.ViewImageBean;
import com.caldara.bringgoods.presenter.DeteleFile;
import com.caldara.bringgoods.presenter.MyNetRedFragmentPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 当前图片
 */
public class MyViewImageActivity extends BaseActivity implements MyNetRedFragmentContract.View, RomeFileContract.View {
    /**
     * Filled by the generated binding when ButterKnife.bind runs in initView.
     */
    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Shared by reference with the adapter and handed to ShowImageActivity; in edit mode its last
     * entry is the "+" placeholder that setXqInfo appends.
     */
    private List<ViewImageBean> list = new ArrayList<>();
    private ViewImageAdapter adapter;

    private MyNetRedFragmentPresenter presenter;

    private DeteleFile deteleFile;

    /**
     * Upload progress dialog, created again for each picker result; loadingDialog covers the image
     * fetch instead.
     */
    private Dialog dialog;
    private Dialog loadingDialog;
    /**
     * Read from the intent extra "type", which defaults to 0 when absent; 0 means the editable
     * own-images mode.
     */
    private int type;

    @Override
    protected void initData() {

        loadingDialog.show();
        // Only type 1 loads the intent's "id"; any other value, 0 included, loads the logged-in
        // user's images.
        if (type == 1) {
            presenter.getHrInfo(getIntent().getStringExtra("id"));
        } else {
            presenter.getHrInfo(MyApplication.getLoginUser().getUserId());
        }


    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("当前图片");

        // Only mode 0 gets the edit button; every other mode just changes the title and stays
        // view-only.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setRightStr("编辑");
        }else{
            setTitle("全部图片");
        }

        loadingDialog = new LoadingDialog.Builder(this).create();

        adapter = new ViewImageAdapter(list, this);
        gridView.setAdapter(adapter);

        presenter = new MyNetRedFragmentPresenter(this);
        deteleFile = new DeteleFile(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the same extra as the type field, so any nonzero mode opens the viewer and
                // passes its type along.
                if (getIntent().getIntExtra("type", 0) != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", position);
                    bundle.putInt("type", type);
                    bundle.putSerializable("list", (Serializable) list);
                    startActivity(new Intent(MyViewImageActivity.this, ShowImageActivity.class).putExtras(bundle));
                } else {
                    // In edit mode the last position is always the "+" cell, since setXqInfo
                    // appends it after the images; with no images it is position 0.
                    if (position + 1 == list.size()) {
                        // True when at least one real image (not the "+" cell) is marked as
                        // selected.
                        boolean isSelect = false;
                        for (ViewImageBean viewImageBean : list) {
                            if (viewImageBean.isSelect() && !viewImageBean.getUrl().equals("+")) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            // The left button keeps the selection and opens the picker anyway,
                            // while the right button runs the delete flow for the selected images.
                            NoVerificationDialog dialog = new NoVerificationDialog(MyViewImageActivity.this, "是否删除选中照片,后在添加？", true, "删除");
                            dialog.show();

                            dialog.setDialogClick(new NoVerificationDialog.OnDialogClick() {
                                @Override
                                public void leftClick() {
                                    pickImage();
                                }

                                @Override
                                public void RightClick() {
                                    deletePath();
                                }
                            });

                        } else {
                            pickImage();
                        }
                    } else {
                        // Tapping a real image opens the viewer at that position; no type is put
                        // here, so the viewer gets its own default.
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", position);
                        bundle.putSerializable("list", (Serializable) list);
                        startActivity(new Intent(MyViewImageActivity.this, ShowImageActivity.class).putExtras(bundle));
                    }
                }


            }
        });

        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button works as a two-step toggle: the first press shows selection marks on
                // every cell and relabels it to delete, and the second press runs deletePath.
                if (getRightStr().equals("编辑")) {
                    setRightStr("删除");
                    for (ViewImageBean viewImageBean : list) {
                        viewImageBean.setShow(true);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    deletePath();
                }

            }
        });
    }

    private void deletePath() {

        // Builds a comma-joined list of the selected images' urlid values; for example, selected
        // ids 7 and 9 give "7,9".
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            ViewImageBean viewImageBean = list.get(i);

            if (viewImageBean.isSelect() && !viewImageBean.getUrl().equals("+")) {
                if (!TextUtils.isEmpty(ids)) {
                    ids += ",";
                }
                ids += viewImageBean.getUrlid();
            }
        }

        // With nothing selected, selection mode is left instead: marks are hidden and the button
        // reads edit again.
        if(!TextUtils.isEmpty(ids)){
            NoVerificationDialog dialog = new NoVerificationDialog(MyViewImageActivity.this, "是否删除选中照片？", true, "删除");
            dialog.show();
            String finalIds = ids;
            dialog.setDialogClick(new NoVerificationDialog.OnDialogClick() {
                @Override
                public void leftClick() {
                    // Here dialog is the local confirmation dialog captured by the listener, not
                    // the upload dialog field.
                    dialog.dismiss();
                }

                @Override
                public void RightClick() {
                    // The result comes back through removeFile, which reloads the list.
                    deteleFile.removeFile(finalIds);
                }
            });

        }else{
            for (ViewImageBean bean : list) {
                bean.setShow(false);
            }
            adapter.notifyDataSetChanged();
            setRightStr("编辑");
        }

    }

    private static final int REQUEST_IMAGE = 0x59;

    /**
     * 添加图片
     */
    private void pickImage() {
        // READ_EXTERNAL_STORAGE is only enforced from Jelly Bean on, so older devices skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        getString(R.string.mis_permission_rationale),REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                // The picker is reopened from onRequestPermissionsResult once the permission is
                // granted.
                return;
            }
        }
        MultiImageSelector selector = MultiImageSelector.create(this);
        selector.showCamera(true);
        // Allows up to 9 images in multi-select mode, with a camera tile.
        selector.count(9);
        selector.multi();
        selector.start(this, REQUEST_IMAGE);
    }

    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 108;

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // The explanation dialog is shown only when the system asks for a rationale; otherwise the
        // permission is requested straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MyViewImageActivity.this,
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            // A denial or an empty result array does nothing, so the picker stays closed.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                pickImage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The list is synchronized because upload callbacks may add to it off the UI thread;
            // the code itself posts its presenter calls back with runOnUiThread.
            final List fileNames = Collections.synchronizedList(new ArrayList<>());
            // Counts both successes and failures; the batch is sent when the count reaches
            // paths.size(). With 3 paths, if 2 succeed and the failure answers last, the failure
            // path sends the 2 names.
            final AtomicInteger answered = new AtomicInteger();
            // Paths the selector returned under the key "select_result".
            List<String> paths = data.getStringArrayListExtra("select_result");
            dialog = new LoadingDialog.Builder(this)
                    .setMessage("数据上传中...")
                    .setCancelable(true).setCancelOutside(false).create();
            dialog.show();

            // Each image is compressed and uploaded on its own. The returned names are gathered in
            // fileNames, and the batch is sent to the server once every upload has answered.
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                //压缩图片，返回图片路径
                final String result = Utlis.compressImage(path);
                // The upload sends the compressed copy, not the originally picked file.
                final File file = new File(result);
                //上传图片
                new UploadFile().uploadFile(file, new UploadFile.Upload() {
                    @Override
                    public void success(String name, String url, String json) {
                        fileNames.add(name);
                        // The batch is submitted by the last upload to answer, with every name
                        // collected.
                        if (answered.incrementAndGet() == paths.size()) {
                            MyViewImageActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The payload is a FileUpBean holding the user id and the
                                    // collected names, serialized by Gson; the upload dialog is
                                    // closed in uploadSuccess or fail.
                                    presenter.uploadBackgroundImg(new Gson().toJson(new FileUpBean(MyApplication.getLoginUser().getUserId(), fileNames)));
                                }
                            });

                        }
                    }

                    @Override
                    public void failur() {
                        // Any single failure closes the upload dialog and shows a toast. The other
                        // uploads keep running; if this one answers last, it sends the names the
                        // others collected.
                        dialog.dismiss();
                        MyViewImageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstanc(MyViewImageActivity.this).showToast("图片上传失败");
                                // When every upload failed, fileNames is empty and nothing is
                                // sent.
                                if (answered.incrementAndGet() == paths.size() && !fileNames.isEmpty()) {
                                    presenter.uploadBackgroundImg(new Gson().toJson(new FileUpBean(MyApplication.getLoginUser().getUserId(), fileNames)));
                                }
                            }
                        });
                    }
                });

            }
        }
    }

    @Override
    public void setXqInfo(HrInfoBean hrInfoBean) {
        loadingDialog.dismiss();
        // The list is rebuilt on every fetch, so any previous selection and show flags are
        // dropped.
        list.clear();
        // When the server returns no images, only the "+" cell is shown.
        if(hrInfoBean.getImages()!=null){
            for (final HrInfoBean.ImagesBean image : hrInfoBean.getImages()) {
                // Each image gets its server id and a full URL made by prefixing a fixed server
                // base to the relative path, with show and select both false.
                list.add(new ViewImageBean(image.getId(),"http://203.0.113.10:31096"+ image.getImageUrl(),false,false));
            }
        }
        if(getIntent().getIntExtra("type", 0)==0){
            // The "+" sentinel is what the click handler and deletePath compare against to tell
            // the add cell from real images.
            list.add(new ViewImageBean("+",false,false));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadSuccess() {
        // The dialog is null until a picker result has created it.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void fail() {
        // Both dialogs are closed because the failed request could be either the fetch or the
        // upload.
        if (dialog != null)
            dialog.dismiss();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed here so neither outlives the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    public void removeFile() {
        ToastUtils.getInstanc(this).showToast("删除成功");
        // Relabelling alone ends selection mode, because the reload rebuilds every item with its
        // marks hidden.
        setRightStr("编辑");
        // Only modes other than 1 reload, and they reload the logged-in user's images.
        if(type!=1)
        presenter.getHrInfo(MyApplication.getLoginUser().getUserId());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_view_image;
    }
}
