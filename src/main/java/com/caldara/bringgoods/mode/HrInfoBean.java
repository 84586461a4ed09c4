/*
 * Holds the full profile of one person: identity and body fields, level, contact details, avatar,
 * per-platform ids and fan counts, follow values, and two nested lists for images and goods types.
 * ImagesBean and GoodsTypesBean are static nested classes, so they can be built without an
 * HrInfoBean instance, and GoodsTypesBean is also the element type of the areas list in PutDhly.
 * Each field has a plain getter and setter with no validation, and nothing is defaulted beyond
 * Java's null, 0 and false.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 红人信息
 */
public class HrInfoBean {

    private String id;
    private String nickName;
    private int sex;
    private int age;
    private int height;
    private int weight;
    /**
     * Level, douyinAuth and the measurement ints default to 0, so a caller cannot tell an unset
     * level from a level of 0.
     */
    private int level;
    private String city;
    private String introduction;
    private String mobile;
    private String wxAccount;
    private String qqAccount;
    private String headImage;
    private String douyinId;
    private String huoshanId;
    private String kuaishouId;
    private int douyinAuth;
    /**
     * The three fan counts are strings here, while HomeRedphb holds them as ints, so a value like
     * "12000" must be parsed before comparing or summing; Integer.parseInt throws
     * NumberFormatException on null or on text that is not a number.
     */
    private String douyinFans;
    private String huoshanFans;
    private String kuaishouFans;
    /**
     * Follow and followMe are strings, unlike the int follow in MediaProfileBean, so checks on
     * them compare text rather than numbers.
     */
    private String follow;
    private String followMe;
    /**
     * Both lists are stored and returned by reference with no copy, and they are null when never
     * set, so code iterating them needs a null check.
     */
    private List<ImagesBean> images;
    private List<GoodsTypesBean> goodsTypes;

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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getDouyinId() {
        return douyinId;
    }

    public void setDouyinId(String douyinId) {
        this.douyinId = douyinId;
    }

    public String getHuoshanId() {
        return huoshanId;
    }

    public void setHuoshanId(String huoshanId) {
        this.huoshanId = huoshanId;
    }

    public String getKuaishouId() {
        return kuaishouId;
    }

    public void setKuaishouId(String kuaishouId) {
        this.kuaishouId = kuaishouId;
    }

    public int getDouyinAuth() {
        return douyinAuth;
    }

    public void setDouyinAuth(int douyinAuth) {
        this.douyinAuth = douyinAuth;
    }

    public String getDouyinFans() {
        return douyinFans;
    }

    public void setDouyinFans(String douyinFans) {
        this.douyinFans = douyinFans;
    }

    public String getHuoshanFans() {
        return huoshanFans;
    }

    public void setHuoshanFans(String huoshanFans) {
        this.huoshanFans = huoshanFans;
    }

    public String getKuaishouFans() {
        return kuaishouFans;
    }

    public void setKuaishouFans(String kuaishouFans) {
        this.kuaishouFans = kuaishouFans;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getFollowMe() {
        return followMe;
    }

    public void setFollowMe(String followMe) {
        this.followMe = followMe;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<GoodsTypesBean> getGoodsTypes() {
        return goodsTypes;
    }

    public void setGoodsTypes(List<GoodsTypesBean> goodsTypes) {
        this.goodsTypes = goodsTypes;
    }

    /**
     * Pairs an image id with its URL; both stay null until set.
     */
    public static class ImagesBean {
        private String id;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Pairs a goods-type id with its name. PutDhly reuses this class for its areas list, so adding
     * or renaming a field here changes that parameter's shape as well.
     */
    public static class GoodsTypesBean {
        private String id;
        private String name;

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
    }
}
