/*
 * Holds three contact strings, mobile, qqAccount and wxAccount, each null until its setter runs;
 * HrInfoBean also has these three fields under the same names.
 */
package com.caldara.bringgoods.mode;

/**
 * 获取联系方式
 */
public class Hxlxfs {

    private String mobile;
    private String qqAccount;
    private String wxAccount;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQqAccount() {
        return qqAccount;
    }

    public void setQqAccount(String qqAccount) {
        this.qqAccount = qqAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }
}
