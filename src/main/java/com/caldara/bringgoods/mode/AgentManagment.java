/*
 * Holds one record's values: ids for a celebrity, goods and order, the celebrity's age, city,
 * image, name and sex, the goods' name, introduction and list image, two price strings, a role
 * type and a status. Every field has a plain getter and setter with no checks or conversion, so
 * any value, including null for the Strings, is stored and returned as given.
 */
package com.caldara.bringgoods.mode;

public class AgentManagment {

    /**
     * An int code whose values are not defined here; an unset field reads 0, the same as an
     * explicit 0.
     */
    private int roleType;
    /**
     * Ids are Strings, so matching records needs equals rather than ==.
     */
    private String celebrityId;
    private String goodsId;
    /**
     * Kept as a String like price, so no parsing, rounding or arithmetic happens in this class,
     * and no code here relates the two prices.
     */
    private String agencyPrice;
    private int celebrityAge;
    private String celebrityCity;
    private String celebrityImage;
    private String celebrityName;
    /**
     * Sex is an int code here, with no mapping to labels in this class.
     */
    private int celebritySex;
    private String goodsIntroduction;
    private String goodsListImage;
    private String goodsName;
    private String orderId;
    private String price;
    /**
     * Another int code; like roleType it defaults to 0 when unset.
     */
    private int status;

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getCelebrityId() {
        return celebrityId;
    }

    public void setCelebrityId(String celebrityId) {
        this.celebrityId = celebrityId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAgencyPrice() {
        return agencyPrice;
    }

    public void setAgencyPrice(String agencyPrice) {
        this.agencyPrice = agencyPrice;
    }

    public int getCelebrityAge() {
        return celebrityAge;
    }

    public void setCelebrityAge(int celebrityAge) {
        this.celebrityAge = celebrityAge;
    }

    public String getCelebrityCity() {
        return celebrityCity;
    }

    public void setCelebrityCity(String celebrityCity) {
        this.celebrityCity = celebrityCity;
    }

    public String getCelebrityImage() {
        return celebrityImage;
    }

    public void setCelebrityImage(String celebrityImage) {
        this.celebrityImage = celebrityImage;
    }

    public String getCelebrityName() {
        return celebrityName;
    }

    public void setCelebrityName(String celebrityName) {
        this.celebrityName = celebrityName;
    }

    public int getCelebritySex() {
        return celebritySex;
    }

    public void setCelebritySex(int celebritySex) {
        this.celebritySex = celebritySex;
    }

    public String getGoodsIntroduction() {
        return goodsIntroduction;
    }

    public void setGoodsIntroduction(String goodsIntroduction) {
        this.goodsIntroduction = goodsIntroduction;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
