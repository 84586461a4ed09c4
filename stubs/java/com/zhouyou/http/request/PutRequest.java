package com.zhouyou.http.request;

/**
 * Stand-in for RxEasyHttp's PutRequest: an HTTP PUT.
 */
public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
