/*
 * Holds one order record: shop and item titles, three money amounts, a paid time and an int
 * status. All the amounts and the paid time are strings, so they keep the producer's formatting
 * and must be parsed before any sums or date handling.
 */
package com.caldara.bringgoods.mode;

/**
 * 淘宝联盟订单
 */
public class DhBean {

    private String sellerShopTitle;
    private String itemTitle;
    /**
     * Kept as text like alipayTotalPrice and pubShareFee; this class computes none of them from
     * the others.
     */
    private String totalCommissionFee;
    private String alipayTotalPrice;
    private String pubShareFee;
    private String tbPaidTime;
    /**
     * An int status code with no mapping here; it starts at 0 until set.
     */
    private int tkStatus;

    public String getSellerShopTitle() {
        return sellerShopTitle;
    }

    public void setSellerShopTitle(String sellerShopTitle) {
        this.sellerShopTitle = sellerShopTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getTotalCommissionFee() {
        return totalCommissionFee;
    }

    public void setTotalCommissionFee(String totalCommissionFee) {
        this.totalCommissionFee = totalCommissionFee;
    }

    public String getAlipayTotalPrice() {
        return alipayTotalPrice;
    }

    public void setAlipayTotalPrice(String alipayTotalPrice) {
        this.alipayTotalPrice = alipayTotalPrice;
    }

    public String getPubShareFee() {
        return pubShareFee;
    }

    public void setPubShareFee(String pubShareFee) {
        this.pubShareFee = pubShareFee;
    }

    public String getTbPaidTime() {
        return tbPaidTime;
    }

    public void setTbPaidTime(String tbPaidTime) {
        this.tbPaidTime = tbPaidTime;
    }

    public int getTkStatus() {
        return tkStatus;
    }

    public void setTkStatus(int tkStatus) {
        this.tkStatus = tkStatus;
    }
}
