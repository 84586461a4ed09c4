/*
 * Presenter requests by int levelId, as BringGoodsGradeContract.getLevel does, but here the View
 * receives a LevelListBean list instead of a boolean, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.LevelListBean;

import java.util.List;

public interface GradeFragmentContract {
    interface Presenter{
        void getLevelList(int levelId);
    }
    interface View{
        void setLevelList(List<LevelListBean> levelListBeanList);

        void fail();
    }
}
