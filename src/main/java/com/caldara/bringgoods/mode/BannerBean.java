/*
 * Carries one carousel slide: an image URL, a content string that is read according to type, and a
 * sort number.
 */
package com.caldara.bringgoods.mode;

/**
 * 轮播图。type：1 带货商品，2 代理商品，3 用户，其他为网址
 */
public class BannerBean {

    private String imageUrl;
    private String content;
    private int type;
    /**
     * The constructor does not set this, so it stays 0 until setSortNum is called.
     */
    private int sortNum;

    /**
     * This is the only constructor and there is none without arguments, so every instance must be
     * built with these three values.
     */
    public BannerBean(String imageUrl, String content, int type) {
        this.imageUrl = imageUrl;
        this.content = content;
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
