/*
 * Holds the payment summary of one order: goods image and name, a quantity, a total bond as a
 * string and an expiry time as a long.
 */
package com.caldara.bringgoods.mode;

/**
 * 订单支付信息
 */
public class OrderPayInfo {

    private String goodsImage;
    private String goodsName;
    private int goodsNum;
    /**
     * totalBond is text, so it must be parsed before it can be compared with other amounts;
     * expireTime stays 0 when its setter is never called.
     */
    private String totalBond;
    private long expireTime;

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

    public String getTotalBond() {
        return totalBond;
    }

    public void setTotalBond(String totalBond) {
        this.totalBond = totalBond;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
