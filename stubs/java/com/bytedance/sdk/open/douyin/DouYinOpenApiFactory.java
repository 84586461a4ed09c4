package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Stand-in for the Douyin open SDK's DouYinOpenApiFactory. There is no Douyin app here, so
 * authorize cannot start a sign-in and returns false. handleIntent reads an authorization
 * response written into the intent's extras with Authorization.Response.toBundle and passes it
 * to the handler's onResp; any other intent goes to onErrorIntent.
 */
public class DouYinOpenApiFactory {

    private static final String KEY_TYPE = "_bytedance_params_type";

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
                if (eventHandler == null) {
                    return false;
                }
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || extras.getInt(KEY_TYPE) != 2) {
                    eventHandler.onErrorIntent(intent);
                    return false;
                }
                eventHandler.onResp(new Authorization.Response(extras));
                return true;
            }

            @Override
            public boolean authorize(Authorization.Request request) {
                // Never starts a sign-in; the SDK opens Douyin's authorization and reports whether
                // it could.
                return false;
            }
        };
    }
}
