/*
 * Carries an agent's profile as plain fields with getters and setters and no logic. Unlike
 * Address, it is not Serializable. follow is an int, so an unset value reads as 0 rather than
 * null.
 */
package com.caldara.bringgoods.mode;

/**
 * 代理的个人信息
 */
public class AgentBean {

    private String nickName;
    private String mobile;
    private String headImage;
    private int follow;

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
}
