package com.zhouyou.http.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for RxEasyHttp's BaseBodyRequest: upJson(String) sends the text as an
 * application/json body; without it the request goes out with an empty body.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected String json;

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(json, JSON);
        }
        return RequestBody.create(new byte[0], null);
    }
}
