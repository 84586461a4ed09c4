package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http): init(Application), common headers and the
 * get/post/put/delete request factories. Requests go out through one OkHttp client, which keeps
 * the JVM's default proxy selection (http.proxyHost / http.proxyPort).
 */
public final class EasyHttp {

    private static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile EasyHttp singleton;

    private final OkHttpClient okHttpClient;
    private HttpHeaders mCommonHeaders;

    private EasyHttp() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    /**
     * Stores nothing here; the real init keeps the application for later requests.
     */
    public static void init(Application app) {
    }

    public static OkHttpClient getOkHttpClient() {
        return getInstance().okHttpClient;
    }

    /**
     * Adds headers sent with every request made after this call; a key added again replaces the
     * old value.
     */
    public synchronized EasyHttp addCommonHeaders(HttpHeaders commonHeaders) {
        if (mCommonHeaders == null) {
            mCommonHeaders = new HttpHeaders();
        }
        mCommonHeaders.put(commonHeaders);
        return this;
    }

    public synchronized HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}
