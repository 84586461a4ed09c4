/*
 * Holds one level record: a level number, a creation time as a long and a status code as an int,
 * all 0 until set.
 */
package com.caldara.bringgoods.mode;

/**
 * 等级列表
 */
public class LevelListBean {

    private int level;
    private long createTime;
    private int status;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
