/*
 * Presenter requests one page, with the page given as a String; View takes a HighArea list, or
 * fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.HighArea;

import java.util.List;

public interface HighAreaContract {
    interface Presenter{
        void getHighArea(String page);
    }
    interface View{
        void setHighArea(List<HighArea> areaList);
        void fail();
    }
}
