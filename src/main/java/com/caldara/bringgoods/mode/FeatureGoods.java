/*
 * Describes one featured product with the same seven fields as BkzqData (id, name, list image,
 * kind, price, secondPrice and sellNum), all mutable through setters.
 */
package com.caldara.bringgoods.mode;

/**
 * 推荐爆款
 */
public class FeatureGoods {

    private String id;
    private String name;
    private String listImage;
    /**
     * A plain int with no check; it is 0 until set.
     */
    private int kind;
    /**
     * Both prices are strings, so comparing them numerically needs parsing first; as text, "9.9"
     * sorts after "10".
     */
    private String price;
    private String secondPrice;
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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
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

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
