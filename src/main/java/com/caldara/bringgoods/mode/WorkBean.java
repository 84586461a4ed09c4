/*
 * Holds one related work: its id, title, introduction text and video cover image, each with a
 * getter and setter.
 */
package com.caldara.bringgoods.mode;

/**
 * 相关作品
 */
public class WorkBean {

    /**
     * All four fields are strings and stay null until they are set.
     */
    private String id;
    private String title;
    private String introduction;
    private String videoImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }
}
