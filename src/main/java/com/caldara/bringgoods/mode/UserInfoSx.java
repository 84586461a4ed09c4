/*
 * Holds two int codes, goType and rentType, with plain getters and setters; an unset code reads 0.
 */
package com.caldara.bringgoods.mode;

/**
 * 用户信息返回的参数
 */

public class UserInfoSx {

    private int goType;
    private int rentType;

    public int getGoType() {
        return goType;
    }

    public void setGoType(int goType) {
        this.goType = goType;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }
}
