/*
 * Holds the full record of an agency application as a plain data object. It covers the order and
 * its status, the store and goods, the applicant's contact details, the review outcome, and a
 * profile with three follower counts. Every getter and setter only reads or writes its field, with
 * no checks or derived values. Numeric fields are primitives, so an unset value reads as 0, while
 * unset strings read as null.
 */
package com.caldara.bringgoods.mode;

/**
 * 代理申请详情
 */
public class AgentInfo {

    private String orderId;
    /**
     * Any int is accepted. Nothing here maps it to a name or limits its range.
     */
    private int status;
    private String storeId;
    private String storeName;
    private String goodsName;
    private String goodsListImage;
    /**
     * Both prices are strings, so they keep whatever text was set. Any arithmetic needs the caller
     * to parse them first.
     */
    private String price;
    private String agencyPrice;
    private String applyUser;
    private String applyUserMobile;
    private String applyUserAddress;
    private String remark;
    /**
     * Nothing here ties this to status, so it may be set or null whatever the status is.
     */
    private String refuseCause;
    /**
     * Both times are longs whose unit is not fixed here. An unset time reads as 0.
     */
    private long createTime;
    private long updateTime;
    /**
     * The ids are strings, so compare them with equals, not ==.
     */
    private String celebrityId;
    private String celebrityImage;
    private String celebrityName;
    /**
     * Age, sex, level and role are ints with no range checks. 0 is both a possible value and the
     * unset default, so a reader cannot tell the two apart.
     */
    private int celebrityAge;
    private int celebritySex;
    private String celebrityCity;
    private int celebrityLevel;
    private int roleType;
    /**
     * Follower counts are ints, so no count above Integer.MAX_VALUE can be held. The setters store
     * whatever int they get, negatives included.
     */
    private int douyinFans;
    private int huoshanFans;
    private int kuaishouFans;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This replaces the status without touching updateTime. A caller that needs the two to agree
     * must set both.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsListImage() {
        return goodsListImage;
    }

    public void setGoodsListImage(String goodsListImage) {
        this.goodsListImage = goodsListImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAgencyPrice() {
        return agencyPrice;
    }

    public void setAgencyPrice(String agencyPrice) {
        this.agencyPrice = agencyPrice;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserMobile() {
        return applyUserMobile;
    }

    public void setApplyUserMobile(String applyUserMobile) {
        this.applyUserMobile = applyUserMobile;
    }

    public String getApplyUserAddress() {
        return applyUserAddress;
    }

    public void setApplyUserAddress(String applyUserAddress) {
        this.applyUserAddress = applyUserAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCelebrityId() {
        return celebrityId;
    }

    public void setCelebrityId(String celebrityId) {
        this.celebrityId = celebrityId;
    }

    public String getCelebrityImage() {
        return celebrityImage;
    }

    public void setCelebrityImage(String celebrityImage) {
        this.celebrityImage = celebrityImage;
    }

    public String getCelebrityName() {
        return celebrityName;
    }

    public void setCelebrityName(String celebrityName) {
        this.celebrityName = celebrityName;
    }

    public int getCelebrityAge() {
        return celebrityAge;
    }

    public void setCelebrityAge(int celebrityAge) {
        this.celebrityAge = celebrityAge;
    }

    public int getCelebritySex() {
        return celebritySex;
    }

    public void setCelebritySex(int celebritySex) {
        this.celebritySex = celebritySex;
    }

    public String getCelebrityCity() {
        return celebrityCity;
    }

    public void setCelebrityCity(String celebrityCity) {
        this.celebrityCity = celebrityCity;
    }

    public int getCelebrityLevel() {
        return celebrityLevel;
    }

    public void setCelebrityLevel(int celebrityLevel) {
        this.celebrityLevel = celebrityLevel;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getDouyinFans() {
        return douyinFans;
    }

    public void setDouyinFans(int douyinFans) {
        this.douyinFans = douyinFans;
    }

    public int getHuoshanFans() {
        return huoshanFans;
    }

    public void setHuoshanFans(int huoshanFans) {
        this.huoshanFans = huoshanFans;
    }

    public int getKuaishouFans() {
        return kuaishouFans;
    }

    public void setKuaishouFans(int kuaishouFans) {
        this.kuaishouFans = kuaishouFans;
    }
}
