/*
 * Holds three contact strings (phone, wx and qq), each set on its own and null until set. Nothing
 * here requires any of them to be present.
 */
package com.caldara.bringgoods.mode;

/**
 * 客服弹窗的联系方式
 */
public class ContactBean {

    private String phone;
    private String wx;
    private String qq;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
