/*
 * Holds one person's profile values: an int id, nickname, head image, age, sex, level, three
 * per-source fan counts and a total. Getters and setters pass values straight through with no
 * validation.
 */
package com.caldara.bringgoods.mode;

public class BigCoffee {

    private int age;
    /**
     * Counts are int and default to 0 when unset.
     */
    private int douyinFans;
    private String headImage;
    private int huoshanFans;
    /**
     * An int id, while MyFocus keeps the same fields with a String id, so copying between them
     * needs a conversion.
     */
    private int id;
    private int kuaishouFans;
    private int level;
    private String nickName;
    private int sex;
    /**
     * Stored on its own; nothing here sums douyinFans, huoshanFans and kuaishouFans into it, so it
     * can differ from their sum.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
