/*
 * Request keeps only scope and state and never writes itself to a bundle, unlike the SDK's
 * request, which serializes itself for the Douyin app.
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Stand-in for the Douyin open SDK's Authorization: the sign-in request and its response
 * (type 2, carrying the auth code).
 */
public class Authorization {

    public static class Request extends BaseReq {

        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {

        private static final String KEY_AUTH_CODE = "_bytedance_params_authcode";
        private static final String KEY_GRANTED_PERMISSION = "_bytedance_params_granted_permission";

        public String authCode;
        public String grantedPermissions;

        public Response() {
        }

        public Response(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_AUTH_CODE, authCode);
            bundle.putString(KEY_GRANTED_PERMISSION, grantedPermissions);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString(KEY_AUTH_CODE);
            grantedPermissions = bundle.getString(KEY_GRANTED_PERMISSION);
        }
    }
}
