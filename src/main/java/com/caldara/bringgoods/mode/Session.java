/*
 * Holds a session id, a tbSessionId string and a long expireTime, each stored and returned as
 * given.
 */
package com.caldara.bringgoods.mode;

public class Session {

    private String id;
    private String tbSessionId;
    /**
     * No expiry check is made in this class; expireTime is only stored.
     */
    private long expireTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id =id;
    }

    public String getTbSessionId() {
        return tbSessionId;
    }

    public void setTbSessionId(String tbSessionId) {
        this.tbSessionId = tbSessionId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
