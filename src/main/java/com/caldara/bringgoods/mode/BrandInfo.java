/*
 * Describes one product listed under a brand as mutable fields with getters and setters. Besides
 * the display data, it carries a price pair and a bond range in minBond and maxBond, all held as
 * text.
 */
package com.caldara.bringgoods.mode;

/**
 * 品牌下的商品。kind：1 带货商品，2 代理商品
 */
public class BrandInfo {

    private String id;
    private String name;
    private int kind;
    private String listImage;
    private String price;
    private String secondPrice;
    /**
     * Together with maxBond, this forms a range. No check here keeps minBond at or below maxBond.
     * Both are strings, so they must be parsed before comparing; as text, "9" sorts after "10".
     */
    private String minBond;
    private String maxBond;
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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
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

    public String getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(String secondPrice) {
        this.secondPrice = secondPrice;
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
