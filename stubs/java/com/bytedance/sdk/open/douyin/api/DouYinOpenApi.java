/*
 * Declares only two of the SDK interface's methods.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

/**
 * Stand-in for the Douyin open SDK's DouYinOpenApi.
 */
public interface DouYinOpenApi {

    boolean handleIntent(Intent intent, IApiEventHandler eventHandler);

    boolean authorize(Authorization.Request request);
}
