/*
 * Sends a file to the upload address through EasyHttp's shared OkHttp client and reports to an
 * Upload callback. A success code gives success with the paths. A network error, any other code,
 * or an answer without "fileName" gives failur.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file as the multipart part "file". The answer carries the server path as
 * "fileName" and the full address as "url". Upload is called on OkHttp's thread, not the main
 * thread.
 */
public class UploadFile {

    public void uploadFile(File file, Upload upload) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        Request request = new Request.Builder().url(Constants.OPLAOD).post(body).build();
        // Goes to OkHttp directly, so BaseCallBack and DataInfo take no part. enqueue returns at
        // once and the result arrives later.
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                upload.failur();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                if (GsonUtils.getCode(json) == Constants.SUCCESS_CODE) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getString throws when "fileName" is missing, which ends in failur.
                        // optString gives "" for a missing "url". The raw JSON is handed over as
                        // well.
                        upload.success(jsonObject.getString("fileName"), jsonObject.optString("url"), json);
                    } catch (JSONException e) {
                        upload.failur();
                    }
                } else {
                    upload.failur();
                }
            }
        });
    }

    public interface Upload {
        void success(String path, String url, String json);

        void failur();
    }
}
