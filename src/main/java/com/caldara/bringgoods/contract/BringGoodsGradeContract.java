/*
 * getGrade takes no arguments and pairs with setGrade(GradeBean); getLevel takes an int levelId
 * and pairs with setLevel(boolean); both share fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.GradeBean;

public interface BringGoodsGradeContract {
    interface Presenter{
        void getGrade();
        void getLevel(int levelId);
    }
    interface View{
        void setGrade(GradeBean gradeBean);
        void setLevel(boolean b);
        void fail();
    }
}
