/*
 * Holds one matched goods entry: id, goods name, store name, list image, an int kind, a match
 * percent and two price strings, each stored and returned as given.
 */
package com.caldara.bringgoods.mode;

/**
 * 智能匹配
 */

public class SmartMatching {
    private String goodsName;
    private String id;
    /**
     * An int code; unset, it reads 0.
     */
    private int kind;
    private String listImage;
    /**
     * A String, so ordering by it is textual unless it is parsed: "9" sorts after "10" as text.
     */
    private String matchPercent;
    /**
     * Price and secondPrice are Strings too; no parsing or arithmetic happens here.
     */
    private String price;
    private String secondPrice;
    private String storeName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMatchPercent() {
        return matchPercent;
    }

    public void setMatchPercent(String matchPercent) {
        this.matchPercent = matchPercent;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
