/*
 * Event object carrying an int type code and a hasData flag.
 */
package com.caldara.bringgoods.mode;

/**
 * EventBus 事件：type 1 加载更多，type 2 加载完成
 */
public class HomeSmart {

    private int type;
    private boolean hasData;

    /**
     * Leaves hasData at its default false, so new HomeSmart(1) and new HomeSmart(1, false) hold
     * the same values.
     */
    public HomeSmart(int type) {
        this.type = type;
    }

    public HomeSmart(int type, boolean hasData) {
        this.type = type;
        this.hasData = hasData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
