package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for RxEasyHttp's BaseRequest: per-request timeouts and headers, and execute(CallBack),
 * which sends the request asynchronously through OkHttp. onStart runs before sending; then
 * onSuccess(raw body) for a 2xx reply, or onError(ApiException) for a transport failure or a
 * non-2xx reply; then onCompleted. All of them run on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    private static Handler mainHandler;

    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected long readTimeOut;
    protected long writeTimeOut;
    protected long connectTimeout;

    public BaseRequest(String url) {
        this.url = url;
        // Like RxEasyHttp, the common headers are copied when the request is made.
        headers.put(EasyHttp.getInstance().getCommonHeaders());
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    protected abstract String method();

    protected RequestBody body() {
        return null;
    }

    /**
     * Returns nothing, whereas RxEasyHttp's execute returns a Disposable for cancelling, so a call
     * sent here cannot be cancelled and its callbacks still run once it ends.
     */
    public <T> void execute(final CallBack<T> callBack) {
        OkHttpClient.Builder builder = EasyHttp.getOkHttpClient().newBuilder();
        if (readTimeOut > 0) {
            builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        }
        if (writeTimeOut > 0) {
            builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        }
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        Request.Builder request = new Request.Builder().url(url).method(method(), body());
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        Call call = builder.build().newCall(request.build());

        runOnMain(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new ApiException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        fail(callBack, new ApiException(
                                new IOException("HTTP " + response.code() + " " + response.message())));
                        return;
                    }
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // The unchecked cast passes the body String through whatever T is, so
                            // a CallBack typed to a model class gets a String and throws
                            // ClassCastException when onSuccess is called, unlike RxEasyHttp,
                            // which parses the reply into T.
                            callBack.onSuccess((T) body);
                            callBack.onCompleted();
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, new ApiException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final CallBack<?> callBack, final ApiException e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
                callBack.onCompleted();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        synchronized (BaseRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
