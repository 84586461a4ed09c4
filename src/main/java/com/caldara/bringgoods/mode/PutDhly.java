/*
 * Parameter object that pairs a user id with a list of HrInfoBean.GoodsTypesBean entries, so its
 * shape depends on that nested class's id and name fields.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 修改带货领域的参数
 */
public class PutDhly {

    private List<HrInfoBean.GoodsTypesBean> areas;
    private String userId;

    public List<HrInfoBean.GoodsTypesBean> getAreas() {
        return areas;
    }

    public void setAreas(List<HrInfoBean.GoodsTypesBean> areas) {
        this.areas = areas;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
