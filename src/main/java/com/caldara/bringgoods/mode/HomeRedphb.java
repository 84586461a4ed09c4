/*
 * Holds one ranking entry with the same id, avatar, nickname, sex and age fields as HomeRedData,
 * plus three fan counts as ints. The two classes share no supertype other than Object, so a change
 * to the common fields has to be made in both.
 */
package com.caldara.bringgoods.mode;

/**
 * 红人排行榜
 */
public class HomeRedphb {

    private String id;
    private String headImage;
    private String nickName;
    private int sex;
    private int age;
    /**
     * Fan counts are ints here but Strings in HrInfoBean, so copying between the two needs
     * conversion; an int also caps a count at Integer.MAX_VALUE.
     */
    private int douyinFans;
    private int huoshanFans;
    private int kuaishouFans;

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

    public int getDouyinFans() {
        return douyinFans;
    }

    public void setDouyinFans(int douyinFans) {
        this.douyinFans = douyinFans;
    }

    public int getHuoshanFans() {
        return huoshanFans;
    }

    public void setHuoshanFans(int huoshanFans) {
        this.huoshanFans = huoshanFans;
    }

    public int getKuaishouFans() {
        return kuaishouFans;
    }

    public void setKuaishouFans(int kuaishouFans) {
        this.kuaishouFans = kuaishouFans;
    }
}
