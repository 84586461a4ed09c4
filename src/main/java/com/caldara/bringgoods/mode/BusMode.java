/*
 * Wraps one int type. It is built only through its constructor but can still be changed later with
 * setType.
 */
package com.caldara.bringgoods.mode;

/**
 * EventBus 事件，type 1 为编辑
 */
public class BusMode {

    private int type;

    public BusMode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
