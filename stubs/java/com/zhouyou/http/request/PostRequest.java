package com.zhouyou.http.request;

/**
 * Stand-in for RxEasyHttp's PostRequest: an HTTP POST.
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
