/*
 * Holds one entry with an id, an int role type, an avatar image and a nickname.
 */
package com.caldara.bringgoods.mode;

/**
 * 我的评分
 */
public class MyScore {

    private String id;
    /**
     * roleType is a bare int code that defaults to 0; this class does not define what each value
     * means.
     */
    private int roleType;
    private String headImage;
    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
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
}
