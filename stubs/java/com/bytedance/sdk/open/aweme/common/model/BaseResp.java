package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

/**
 * Stand-in for the Douyin open SDK's BaseResp: a response handed back in an intent's extras.
 * toBundle writes it into extras and fromBundle reads it back, under the SDK's
 * "_bytedance_params_*" keys; errorCode 0 means success.
 */
public abstract class BaseResp {

    private static final String KEY_TYPE = "_bytedance_params_type";
    private static final String KEY_ERROR_CODE = "_bytedance_params_error_code";

    public int errorCode;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERROR_CODE, errorCode);
    }

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt(KEY_ERROR_CODE);
    }
}
