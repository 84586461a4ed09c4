/*
 * Holds one order entry with order and goods ids, goods name and list image, price and agencyPrice
 * as strings, and an int status. The simple name matches java.lang.reflect.Proxy and
 * java.net.Proxy, so code that needs one of those as well must use a fully qualified name.
 */
package com.caldara.bringgoods.mode;

/**
 * 我的代理
 */
public class Proxy {

    private String orderId;
    private String goodsId;
    private String goodsName;
    private String goodsListImage;
    private String price;
    private String agencyPrice;
    /**
     * status is a bare int code defaulting to 0; this class does not define its meanings.
     */
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
