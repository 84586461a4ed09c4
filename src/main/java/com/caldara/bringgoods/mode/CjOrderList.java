/*
 * Holds one order entry's values: an order id, celebrity profile fields including level, goods
 * fields including kind, two price strings, a total bond string, a role type and a status. Each
 * field has a pass-through getter and setter; nothing is derived, validated or computed from other
 * fields.
 */
package com.caldara.bringgoods.mode;

/**
 * 达人中心获取订单的参数
 */

public class CjOrderList {

    private int celebrityAge;
    private String celebrityCity;
    /**
     * Ids are Strings, so comparisons need equals rather than ==; id is a separate field from
     * celebrityId and goodsId.
     */
    private String celebrityId;
    private String celebrityImage;
    /**
     * An int level stored as given; an unset level reads 0.
     */
    private int celebrityLevel;
    private String celebrityName;
    private int celebritySex;
    private String goodsId;
    /**
     * An int code with no meanings defined here; unset, it reads 0, the same as an explicit 0.
     */
    private int goodsKind;
    private String goodsListImage;
    private String goodsName;
    private String id;
    /**
     * Price, priceSecond and totalBond are Strings, so no parsing, rounding or arithmetic happens
     * in this class.
     */
    private String price;
    /**
     * Held apart from price; no relation between the two is computed here.
     */
    private String priceSecond;
    /**
     * The role and status codes are not interpreted here; both default to 0 when unset.
     */
    private int roleType;
    /**
     * A String like the prices, and not derived from price or priceSecond.
     */
    private String totalBond;
    private int status;

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getCelebrityLevel() {
        return celebrityLevel;
    }

    public void setCelebrityLevel(int celebrityLevel) {
        this.celebrityLevel = celebrityLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCelebrityCity() {
        return celebrityCity;
    }

    public void setCelebrityCity(String celebrityCity) {
        this.celebrityCity = celebrityCity;
    }

    public int getCelebrityAge() {
        return celebrityAge;
    }

    public void setCelebrityAge(int celebrityAge) {
        this.celebrityAge = celebrityAge;
    }

    public int getCelebritySex() {
        return celebritySex;
    }

    public void setCelebritySex(int celebritySex) {
        this.celebritySex = celebritySex;
    }

    public int getGoodsKind() {
        return goodsKind;
    }

    public void setGoodsKind(int goodsKind) {
        this.goodsKind = goodsKind;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsListImage() {
        return goodsListImage;
    }

    public void setGoodsListImage(String goodsListImage) {
        this.goodsListImage = goodsListImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
