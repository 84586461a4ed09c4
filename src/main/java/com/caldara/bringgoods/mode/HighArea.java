/*
 * Holds one listed product: id, name, list image, price and commission figures kept as strings,
 * and a sales count as an int. No constructor is declared, so each field starts as null or 0 until
 * its setter runs.
 */
package com.caldara.bringgoods.mode;

/**
 * 高佣专区
 */
public class HighArea {

    private String id;
    private String name;
    private String listImage;
    /**
     * Price, commission and commission percent are strings, so any arithmetic or comparison needs
     * parsing first; an unset value reads as null.
     */
    private String price;
    private String commission;
    private String commissionPercent;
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

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
