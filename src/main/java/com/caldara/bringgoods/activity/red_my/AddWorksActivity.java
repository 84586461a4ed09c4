/*
 * Lets the user pick one video from the device media store, accept it only if it is a video of at
 * most 300 seconds and 200 MB, preview it in the embedded player, and submit it with a title and
 * an introduction. The picker returns to onActivityResult, which stores the accepted file path in
 * the path field. Submitting requires a title and that path, disables the submit button, shows a
 * loading dialog and uploads the file. On upload success it builds a JSON body and passes it to
 * the presenter, which answers through addWorkSuccess or fail. Each result path closes the shared
 * dialog; the failure paths also re-enable the button.
 */
package com.caldara.bringgoods.activity.red_my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.contract.AddWorksContract;
import com.caldara.bringgoods.dialog.AddSuccessWorkDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.presenter.AddWorksPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.FileUtil;
import com.caldara.bringgoods.utlis.MediaFile;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加作品
 */
public class AddWorksActivity extends BaseActivity implements AddWorksContract.View {

    @BindView(R.id.ed_jj)
    EditText edJj;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.ed_bt)
    EditText edBt;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * Absolute path of the accepted video. It is null until a picked video passes both the
     * duration and size checks, and submit refuses to run while it is empty.
     */
    String path;

    /**
     * Request code sent with PERMISSIONS_STORAGE when check asks for storage access.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    private String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Created in initView; it reports back through addWorkSuccess and fail.
     */
    private AddWorksPresenter presenter;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_works;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("添加作品");
        presenter = new AddWorksPresenter(this);
        edJj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input over 50 characters is cut to its first 50. setText fires this listener
                // again, and that second pass takes the else branch to update the counter. For
                // example, pasting 60 characters leaves 50 and shows "50/50".
                if (edJj.getText().toString().length() > 50) {
                    edJj.setText(edJj.getText().toString().substring(0, 50));
                } else {
                    tvNum.setText(edJj.getText().length() + "/50");
                }
                // setText puts the cursor at the start, so it is moved back to the end after every
                // change.
                edJj.setSelection(edJj.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the request code that choiceVideo uses to start the picker.
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The DATA path resolved by uriToFileApiQ is checked with
                    // MediaFile.isVideoFileType. A failing path gets the prompt asking for an .mp4
                    // video.
                    if (MediaFile.isVideoFileType(uriToFileApiQ(uri).getPath())) {
                        // Only URIs from the external video collection are queried for duration
                        // and size. Any other URI gets the "please choose a video" prompt.
                        if (uri.toString().contains("content://media/external/video")) {
                            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                // DURATION is in milliseconds, and integer division truncates it
                                // to whole seconds. 300999 ms becomes 300 and is accepted; 301000
                                // ms becomes 301 and is rejected.
                                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                                if (duration / 1000 > 300) {
                                    ToastUtils.getInstanc(this).showToast("视频时长大于五分钟请重新选择");
                                    return;
                                }
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                // The size is measured in megabytes from the file at the DATA
                                // path. Anything above 200 is rejected before the path is stored.
                                double fileOrFilesSize = FileUtil.getFileOrFilesSize(path, FileUtil.SIZETYPE_MB);
                                if (fileOrFilesSize > 200) {
                                    ToastUtils.getInstanc(this).showToast("视频大小大于200MB请重新选择");
                                    return;
                                }
                                // The path is stored only after both limits pass, so submit can
                                // only send an accepted video.
                                this.path = path;
                                // The add icon and hint are hidden and the player is shown in
                                // their place. setUpLazy is given the local path with caching
                                // enabled.
                                ivAdd.setVisibility(View.GONE);
                                tvTs.setVisibility(View.GONE);
                                videoPlayer.setVisibility(View.VISIBLE);
                                videoPlayer.setUpLazy(path, true, null, null, "");
                                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                                //设置返回键
                                videoPlayer.getBackButton().setVisibility(View.GONE);
                                //设置全屏按键功能
                                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Fullscreen opens without hiding the action bar and with
                                        // the status bar hidden.
                                        videoPlayer.startWindowFullscreen(AddWorksActivity.this, false, true);
                                    }
                                });
                                videoPlayer.setAutoFullWithSize(true);
                                //音频焦点冲突时是否释放
                                videoPlayer.setReleaseWhenLossAudio(false);
                                videoPlayer.setShowFullAnimation(true);
                            }
                        } else {
                            ToastUtils.getInstanc(this).showToast("请选择视频");
                        }

                    } else {
                        ToastUtils.getInstanc(this).showToast("请选择视频格式为.mp4");
                    }

                }
            }
        }
    }

    //把Uri转换成File
    public File uriToFileApiQ(Uri uri) {
        // Reads the DATA column of the first row as a file path. getColumnIndexOrThrow throws if
        // the provider lacks that column.
        Cursor cursor = this.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        return new File(path);
    }

    private void choiceVideo() {
        // Storage permission is requested when missing, but the picker is started straight away
        // without waiting for the answer.
        check(this);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 66);
    }

    @OnClick({R.id.iv_add, R.id.tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                choiceVideo();
                break;
            case R.id.tj:
                // Both fields are trimmed. Only the title is required; the introduction may be
                // empty.
                String btStr = edBt.getText().toString().trim();
                String jjStr = edJj.getText().toString().trim();
                if (TextUtils.isEmpty(btStr)) {
                    ToastUtils.getInstanc(this).showToast("作品标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.getInstanc(this).showToast("请选择作品视频");
                    return;
                }
                // The button is disabled so a second tap cannot start another upload. It is
                // re-enabled in failur and in fail.
                tj.setEnabled(false);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    // The dialog can be cancelled with back but not by touching outside it. It is
                    // kept in the dialog field so the callbacks can dismiss it.
                    dialog = new LoadingDialog.Builder(this)
                            .setMessage("数据上传中...")
                            .setCancelable(true)
                            .setCancelOutside(false)
                            .create();
                    dialog.show();
                    // On success, name becomes the work's videoUrl and json is expected to carry a
                    // coverImage string.
                    new UploadFile().uploadFile(file, new UploadFile.Upload() {
                        @Override
                        public void success(String name, String url, String json) {
                            JSONObject workJson = new JSONObject();
                            try {
                                workJson.put("introduction", jjStr);
                                workJson.put("title", btStr);
                                workJson.put("userId", MyApplication.getLoginUser().getUserId());
                                workJson.put("videoUrl", name);
                                // If json cannot be parsed or has no coverImage, the JSONException
                                // is caught and printed, and the presenter is not called.
                                JSONObject jsonObject = new JSONObject(json);
                                workJson.put("videoImage", jsonObject.getString("coverImage"));
                                presenter.getaddwork(workJson.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failur() {
                            // The dismiss, the button re-enable and the toast are posted with
                            // runOnUiThread so they run on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    tj.setEnabled(true);
                                    ToastUtils.getInstanc(MyApplication.getInstance()).showToast("文件上传失败");
                                }
                            });
                        }
                    });
                }

                break;
        }
    }

    public void check(Activity activity) {
        // Runtime permission checks apply only from API 23 (M) upward; below that this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Loading dialog shared by the upload callbacks and the presenter callbacks. It is only
     * assigned when submit starts an upload.
     */
    private Dialog dialog;

    @Override
    public void addWorkSuccess() {
        // The loading dialog is closed first. The submit button stays disabled because this screen
        // finishes once the user confirms the success dialog.
        dialog.dismiss();
        AddSuccessWorkDialog successDialog = new AddSuccessWorkDialog(this, "上传成功", true);
        successDialog.setBtnClick(new AddSuccessWorkDialog.BtnClick() {
            @Override
            public void okClick() {
                // Result code 5010 with an empty intent tells the caller that a work was added.
                setResult(5010, new Intent());
                finish();
            }
        });
        successDialog.show();
    }

    @Override
    public void fail() {
        // Closes the loading dialog and re-enables submit so the user can try again.
        dialog.dismiss();
        tj.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // When the player is in window fullscreen, back only leaves fullscreen and the screen
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Player state follows the activity lifecycle: pause here, resume in onResume, release all
        // in onDestroy.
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
        GSYVideoManager.releaseAllVideos();
    }
}
