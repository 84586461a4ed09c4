/*
 * Holds a short profile for one listed person: id, avatar image, nickname, and sex and age as
 * ints. These five fields match the first five of HomeRedphb, which adds three fan counts.
 */
package com.caldara.bringgoods.mode;

/**
 * 推荐红人
 */
public class HomeRedData {

    private String id;
    private String headImage;
    private String nickName;
    /**
     * Sex and age default to 0 when not set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int sex;
    private int age;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
