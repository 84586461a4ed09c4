/*
 * Carries the values of an after-sales request: an explanation text, an images string, an int kind
 * and an order id, each stored and returned as given.
 */
package com.caldara.bringgoods.mode;

/**
 * 申请售后的参数
 */

public class ApplyForAfterSales {

    private String explain;
    /**
     * Images are held as one String; this class does not split it into parts.
     */
    private String images;
    private int kind;
    private String orderId;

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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
