/*
 * Describes one product a manufacturer offers for bring-goods sales: its id, name, image, price,
 * commission and commission rate, plus how many influencers carry it and how many units have sold.
 * It implements Serializable, so an instance can be put into an Intent or Bundle as long as every
 * field stays serializable.
 */
package com.caldara.bringgoods.mode;

import java.io.Serializable;

/**
 * 厂家的带货商品
 */
public class StoreOrderList implements Serializable {

    private String goodsId;
    private String goodsName;
    private String goodsImage;
    /**
     * Price, commission and commission rate are strings rather than numbers, so formatting or
     * comparing them needs parsing first.
     */
    private String price;
    private String commission;
    private String commissionPercent;
    /**
     * Both counts are plain ints and read as 0 until set.
     */
    private int celebrityNum;
    private int sellNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(String commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public int getCelebrityNum() {
        return celebrityNum;
    }

    public void setCelebrityNum(int celebrityNum) {
        this.celebrityNum = celebrityNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
