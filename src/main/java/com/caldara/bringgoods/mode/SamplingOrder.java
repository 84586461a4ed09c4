/*
 * Holds the detail of one order: store and goods info, quantity, price and bond strings, payment
 * id, remark, a failure text, creation and expiry times, recipient name, mobile and address, a
 * list of key-value info rows and a refund object. Two static nested classes model the rows and
 * the refund, and each is reached through its list or field on the outer object.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 红人的取样订单详情
 */
public class SamplingOrder {

    private String id;
    private String storeId;
    private String storeName;
    private String goodsImage;
    private String goodsName;
    /**
     * goodsNum is an int quantity with no bound checked here; unset it reads 0.
     */
    private int goodsNum;
    private String price;
    private String priceSecond;
    /**
     * bond and totalBond are stored separately; this class computes neither from goodsNum, so each
     * holds exactly what its setter was given.
     */
    private String bond;
    private String totalBond;
    private String payId;
    private String remark;
    private String backFail;
    /**
     * createTime is a String while currentExpireTime is a long, so the two times cannot be
     * compared without parsing createTime first; LevelListBean and MyMessage keep createTime as a
     * long.
     */
    private String createTime;
    private long currentExpireTime;
    private String userName;
    private String userMobile;
    private String userAddress;
    /**
     * orderInfos is null until set and is stored by reference; orderRefund is also null until set,
     * so calling getOrderRefund().getKind() on an order with no refund throws
     * NullPointerException.
     */
    private List<OrderInfosBean> orderInfos;
    private OrderRefundBean orderRefund;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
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
     * Each row holds a key and a value as strings; nothing here checks keys for uniqueness, so two
     * rows may share a key.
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
     * Holds only a kind code as an int; a refund object that is created but never given a kind
     * reads 0.
     */
    public static class OrderRefundBean {
        private int kind;

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }
}
