package com.zhouyou.http.request;

/**
 * Stand-in for RxEasyHttp's DeleteRequest: an HTTP DELETE.
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}
