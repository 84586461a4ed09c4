/*
 * Holds one sampling order, seen from the manufacturer side, flattened into one object. It carries
 * the order status and role, the counterpart's profile and fan counts, the goods with its prices
 * and bonds, payment and remark text, two timestamps, the recipient's contact and address, a
 * key/value list of extra order lines and an optional refund record. Every field is a plain
 * mutable value set through its setter, and none is derived from another here.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 厂家的取样订单详情
 */
public class CjSampling {

    private String id;
    /**
     * Plain int with no mapping in this class. Its meaning, like roleType's, comes from whoever
     * fills the object, and it starts at 0.
     */
    private int status;
    private int roleType;
    private String celebrityId;
    private String celebrityImage;
    private String celebrityName;
    private int celebrityAge;
    /**
     * A numeric code rather than a label, so the caller must map it to display text.
     */
    private int celebritySex;
    private String celebrityCity;
    private int celebrityLevel;
    /**
     * The three fan counts are separate ints and no total is kept. A combined figure is their sum,
     * e.g. 1200 + 300 + 500 = 2000, and each count is capped at 2,147,483,647 by the int type.
     */
    private int douyinFans;
    private int huoshanFans;
    private int kuaishouFans;
    private String goodsListImage;
    private String goodsName;
    /**
     * Stored independently of bond and totalBond. This class does no arithmetic linking them, so
     * any total is whatever its setter received.
     */
    private int goodsNum;
    /**
     * price and priceSecond are text, so they are shown as given and must be parsed for any
     * calculation.
     */
    private String price;
    private String priceSecond;
    private String bond;
    private String totalBond;
    private String payId;
    private String remark;
    private String backFail;
    /**
     * Both times are longs, wide enough for epoch-millisecond values. This class does not fix the
     * unit, so any conversion must use the unit the producer used.
     */
    private long createTime;
    private long currentExpireTime;
    /**
     * userName, userMobile and userAddress are three separate strings; the address is not split
     * into parts.
     */
    private String userName;
    private String userMobile;
    private String userAddress;
    /**
     * Stays null until set. Each OrderInfosBean is a free key/value text pair, so the list can
     * hold any number of labelled lines, duplicates included, in the order given.
     */
    private List<OrderInfosBean> orderInfos;
    /**
     * Stays null unless set, so readers must test it before calling its getters.
     */
    private OrderRefundBean orderRefund;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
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

    public String getGoodsListImage() {
        return goodsListImage;
    }

    public void setGoodsListImage(String goodsListImage) {
        this.goodsListImage = goodsListImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceSecond() {
        return priceSecond;
    }

    public void setPriceSecond(String priceSecond) {
        this.priceSecond = priceSecond;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getTotalBond() {
        return totalBond;
    }

    public void setTotalBond(String totalBond) {
        this.totalBond = totalBond;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBackFail() {
        return backFail;
    }

    public void setBackFail(String backFail) {
        this.backFail = backFail;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCurrentExpireTime() {
        return currentExpireTime;
    }

    public void setCurrentExpireTime(long currentExpireTime) {
        this.currentExpireTime = currentExpireTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public List<OrderInfosBean> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfosBean> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public OrderRefundBean getOrderRefund() {
        return orderRefund;
    }

    public void setOrderRefund(OrderRefundBean orderRefund) {
        this.orderRefund = orderRefund;
    }

    /**
     * A single key/value text pair with no validation; either side may be null.
     */
    public static class OrderInfosBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Refund details: an int kind code, an explain text and one images string. Because images is a
     * single String, several pictures would have to be packed into it by whoever sets it.
     */
    public static class OrderRefundBean {
        private int kind;
        private String explain;
        private String images;

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
