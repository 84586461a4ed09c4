package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException: a failed request, with the HTTP status code of a non-2xx
 * reply, or ERROR (1000) for a transport failure.
 */
public class ApiException extends Exception {

    public static final int ERROR = 1000;

    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable.getMessage(), throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
