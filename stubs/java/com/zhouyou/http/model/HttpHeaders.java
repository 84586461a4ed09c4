package com.zhouyou.http.model;

import java.util.LinkedHashMap;

/**
 * Stand-in for RxEasyHttp's HttpHeaders: an ordered name/value map of request headers.
 */
public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
