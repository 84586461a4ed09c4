package com.bytedance.sdk.open.aweme.common.model;

/**
 * Stand-in for the Douyin open SDK's BaseReq: a request sent to the Douyin app.
 */
public abstract class BaseReq {
}
