/*
 * Holds one entry's profile: a String id, nickname, head image, age, sex, level, three per-source
 * fan counts and a total. These are the same fields as BigCoffee but with a String id, and getters
 * and setters pass values through unchanged.
 */
package com.caldara.bringgoods.mode;

/**
 * 我的关注列表中的参数
 */

public class MyFocus {

    private int age;
    /**
     * Fan counts are int and read 0 when unset.
     */
    private int douyinFans;
    private String headImage;
    private int huoshanFans;
    /**
     * A String id, so matching entries needs equals rather than ==.
     */
    private String id;
    private int kuaishouFans;
    private int level;
    private String nickName;
    private int sex;
    /**
     * Stored on its own and not summed from the three fan counts here, so the values can disagree.
     */
    private int totalFans;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getDouyinFans() {
        return douyinFans;
    }

    public void setDouyinFans(int douyinFans) {
        this.douyinFans = douyinFans;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getHuoshanFans() {
        return huoshanFans;
    }

    public void setHuoshanFans(int huoshanFans) {
        this.huoshanFans = huoshanFans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKuaishouFans() {
        return kuaishouFans;
    }

    public void setKuaishouFans(int kuaishouFans) {
        this.kuaishouFans = kuaishouFans;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getTotalFans() {
        return totalFans;
    }

    public void setTotalFans(int totalFans) {
        this.totalFans = totalFans;
    }
}
