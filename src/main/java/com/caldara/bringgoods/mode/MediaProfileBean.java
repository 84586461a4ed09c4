/*
 * Holds the profile of one account: nickname, mobile, avatar, an int follow value, store name and
 * address, then a legal-person block (name, ID card, license number, two license photos) and an
 * agent block (name, ID card, mobile, two ID card photos). Every value apart from follow is a
 * plain string, and each field has a simple getter and setter with no checks.
 */
package com.caldara.bringgoods.mode;

/**
 * 传媒的个人资料
 */
public class MediaProfileBean {

    private String nickName;
    private String mobile;
    private String headImage;
    /**
     * follow is an int here but a String in HrInfoBean, so values moved between the two need
     * conversion; unset it reads 0.
     */
    private int follow;
    private String storeName;
    private String address;
    /**
     * The legal-person name, ID card, license number and the two license photo fields are set
     * independently, so a partly filled block is possible when only some setters run.
     */
    private String legalPerson;
    private String legalIdCard;
    private String licenseNumber;
    private String licensePhotoA;
    private String licensePhotoB;
    /**
     * The agent fields follow the same pattern as the legal-person block, with a mobile number
     * added; photo fields A and B are two separate values, not a list.
     */
    private String agentName;
    private String agentIdCard;
    private String agentMobile;
    private String agentIdCardPhotoA;
    private String agentIdCardPhotoB;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalIdCard() {
        return legalIdCard;
    }

    public void setLegalIdCard(String legalIdCard) {
        this.legalIdCard = legalIdCard;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicensePhotoA() {
        return licensePhotoA;
    }

    public void setLicensePhotoA(String licensePhotoA) {
        this.licensePhotoA = licensePhotoA;
    }

    public String getLicensePhotoB() {
        return licensePhotoB;
    }

    public void setLicensePhotoB(String licensePhotoB) {
        this.licensePhotoB = licensePhotoB;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentIdCard() {
        return agentIdCard;
    }

    public void setAgentIdCard(String agentIdCard) {
        this.agentIdCard = agentIdCard;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getAgentIdCardPhotoA() {
        return agentIdCardPhotoA;
    }

    public void setAgentIdCardPhotoA(String agentIdCardPhotoA) {
        this.agentIdCardPhotoA = agentIdCardPhotoA;
    }

    public String getAgentIdCardPhotoB() {
        return agentIdCardPhotoB;
    }

    public void setAgentIdCardPhotoB(String agentIdCardPhotoB) {
        this.agentIdCardPhotoB = agentIdCardPhotoB;
    }
}
