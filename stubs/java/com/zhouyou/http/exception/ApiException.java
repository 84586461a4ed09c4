package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException: a failed request (a transport failure or a non-2xx
 * reply).
 */
public class ApiException extends Exception {

    public ApiException(Throwable throwable) {
        super(throwable.getMessage(), throwable);
    }
}
