/*
 * Pairs a user id with a list of image URL strings as one parameter object; it declares only the
 * two-argument constructor, so no no-argument constructor exists.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 上传背景图片的参数
 */
public class FileUpBean {

    private String userId;
    private List<String> imageUrls;

    public FileUpBean(String userId, List<String> imageUrls) {
        this.userId = userId;
        this.imageUrls = imageUrls;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
