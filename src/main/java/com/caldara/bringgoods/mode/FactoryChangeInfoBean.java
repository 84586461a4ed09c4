/*
 * Bundles the editable manufacturer fields (id, nickname, wangwang, city, qqAccount, wxAccount and
 * mobile) into one object. Apart from the id, these are a subset of CompanyInfoBean's fields, with
 * no registration or photo data.
 */
package com.caldara.bringgoods.mode;

/**
 * 修改厂家信息的参数
 */
public class FactoryChangeInfoBean {

    /**
     * Identifies which profile the other fields apply to; CompanyInfoBean carries no such field.
     */
    private String id;
    private String nickName;
    private String wangwang;
    private String city;
    private String qqAccount;
    private String wxAccount;
    /**
     * Any field left unset stays null, and nothing here tells unset apart from deliberately empty.
     */
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
