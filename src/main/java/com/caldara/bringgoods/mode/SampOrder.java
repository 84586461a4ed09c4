/*
 * Holds one row of a list: goods id and kind, an entry id, goods name and image, two price
 * strings, a total bond and an int status. goodsId and id are two separate values, each set
 * through its own setter.
 */
package com.caldara.bringgoods.mode;

/**
 * 红人的取样列表
 */
public class SampOrder {

    private String goodsId;
    /**
     * goodsKind and status are int codes that read 0 when unset.
     */
    private int goodsKind;
    private String id;
    private String goodsName;
    private String goodsListImage;
    private String price;
    /**
     * This field is named priceSecond, while InventoryDirectSales uses secondPrice, so code
     * copying between the two classes cannot rely on matching names.
     */
    private String priceSecond;
    private String totalBond;
    private int status;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsKind() {
        return goodsKind;
    }

    public void setGoodsKind(int goodsKind) {
        this.goodsKind = goodsKind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPriceSecond() {
        return priceSecond;
    }

    public void setPriceSecond(String priceSecond) {
        this.priceSecond = priceSecond;
    }

    public String getTotalBond() {
        return totalBond;
    }

    public void setTotalBond(String totalBond) {
        this.totalBond = totalBond;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
