/*
 * Describes one agency product in the purchasing zone as mutable fields with getters and setters.
 * Instead of BrandInfo's kind and secondPrice it has agencyPrice, and it keeps the same min/max
 * bond pair and sell count.
 */
package com.caldara.bringgoods.mode;

/**
 * 采购专区的代理商品
 */
public class BringGoodsIntoSale {

    private String id;
    private String name;
    private String listImage;
    private String price;
    /**
     * Held as text like price, so any difference between the two must be computed by the caller
     * after parsing both.
     */
    private String agencyPrice;
    private String minBond;
    private String maxBond;
    /**
     * Starts at 0 when never set.
     */
    private int sellNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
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

    public String getMinBond() {
        return minBond;
    }

    public void setMinBond(String minBond) {
        this.minBond = minBond;
    }

    public String getMaxBond() {
        return maxBond;
    }

    public void setMaxBond(String maxBond) {
        this.maxBond = maxBond;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
