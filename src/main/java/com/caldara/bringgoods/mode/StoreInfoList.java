/*
 * Carries one influencer who sells a product: their id, name, image, units sold and commission,
 * each with a getter and setter.
 */
package com.caldara.bringgoods.mode;

/**
 * 商品的带货红人
 */
public class StoreInfoList {

    private String celebrityId;
    private String celebrityName;
    private String celebrityImage;
    /**
     * An int that reads as 0 until it is set.
     */
    private int sellNum;
    /**
     * Commission is kept as text, so any sum or comparison on it needs parsing first.
     */
    private String commission;

    public String getCelebrityId() {
        return celebrityId;
    }

    public void setCelebrityId(String celebrityId) {
        this.celebrityId = celebrityId;
    }

    public String getCelebrityName() {
        return celebrityName;
    }

    public void setCelebrityName(String celebrityName) {
        this.celebrityName = celebrityName;
    }

    public String getCelebrityImage() {
        return celebrityImage;
    }

    public void setCelebrityImage(String celebrityImage) {
        this.celebrityImage = celebrityImage;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
