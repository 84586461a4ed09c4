/*
 * Holds the user data returned at login: the session token, the user id, the role type and whether
 * the profile is finished.
 */
package com.caldara.bringgoods.mode;

/**
 * 登录返回的用户信息。roleType：1 红人，2 厂家，3 传媒，4 代理。
 */
public class UserBean {

    private String token;
    private String userId;
    /**
     * Only the four values in the class comment have a meaning; an unset roleType reads as 0,
     * which matches none of them.
     */
    private int roleType;
    private boolean finishData;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public boolean isFinishData() {
        return finishData;
    }

    public void setFinishData(boolean finishData) {
        this.finishData = finishData;
    }
}
