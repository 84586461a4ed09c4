/*
 * Holds one selectable tab: its text, whether it is shown, and an optional type id. Only the
 * three-argument constructor sets typeId; with the two-argument one it stays null until setTypeId
 * is called.
 */
package com.caldara.bringgoods.mode;

/**
 * 选项卡
 */
public class SelectBean {

    private String msg;
    private boolean show;
    private String typeId;

    public SelectBean(String msg, boolean show) {
        this.msg = msg;
        this.show = show;
    }

    public SelectBean(String msg, boolean show, String typeId) {
        this.msg = msg;
        this.show = show;
        this.typeId = typeId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
