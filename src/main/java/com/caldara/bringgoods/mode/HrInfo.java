/*
 * Holds editable profile fields for one person as a parameter object: identity, body measurements,
 * contact accounts, introduction, city and kuaishouId. HrInfoBean carries every one of these
 * fields under the same names, along with others such as level, fan counts, images and goods
 * types.
 */
package com.caldara.bringgoods.mode;

/**
 * 修改红人信息的参数
 */
public class HrInfo {

    private String id;
    private String nickName;
    /**
     * Age, sex, weight and height are ints with no range check, so any value, negatives included,
     * is stored as given; unset they stay 0.
     */
    private int age;
    private int sex;
    private int weight;
    private int height;
    /**
     * The account, introduction, city and id strings stay null until their setters run.
     */
    private String wxAccount;
    private String qqAccount;
    private String introduction;
    private String city;
    private String kuaishouId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getQqAccount() {
        return qqAccount;
    }

    public void setQqAccount(String qqAccount) {
        this.qqAccount = qqAccount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getKuaishouId() {
        return kuaishouId;
    }

    public void setKuaishouId(String kuaishouId) {
        this.kuaishouId = kuaishouId;
    }
}
