/*
 * Maps a reply that carries only an int code and a boolean data flag; these read as 0 and false
 * until set.
 */
package com.caldara.bringgoods.mode;

/**
 * 只有 code 和 boolean data 的返回。
 */
public class SuccessBean {

    private int code;
    private boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
