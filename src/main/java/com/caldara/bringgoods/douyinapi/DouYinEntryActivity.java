/*
 * Handles callbacks from the Douyin open SDK when the user comes back from Douyin. onCreate builds
 * the API object and hands it the launching intent with this activity as handler, so the SDK
 * answers through onResp or onErrorIntent. A successful authorization response is posted on the
 * default EventBus for subscribers elsewhere, and a failed one only shows a toast. The activity
 * closes after an authorization response or a bad intent.
 */
package com.caldara.bringgoods.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import org.greenrobot.eventbus.EventBus;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(this.getIntent(), this);

    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        //授权时候对应的类型应该为 2
        if (resp.getType() == 2) {
            // The cast depends on the type check above. Responses of any other type are ignored
            // and leave the activity open, because finish is only reached inside this branch.
            Authorization.Response response = (Authorization.Response) resp;
            if (resp.isSuccess()) {
                EventBus.getDefault().post(response);
            } else {
                //授权失败
                Toast.makeText(this, "授权失败" + response.grantedPermissions, Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }


    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }

}
