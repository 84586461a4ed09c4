/*
 * Wraps a single long expiry time, which reads as 0 until set.
 */
package com.caldara.bringgoods.mode;

/**
 * 成功页的到期时间
 */
public class Vb {

    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
