package com.zhouyou.http.request;

/**
 * Stand-in for RxEasyHttp's GetRequest: an HTTP GET.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "GET";
    }
}
