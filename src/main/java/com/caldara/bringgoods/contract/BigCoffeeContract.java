/*
 * Presenter requests one page, with the page given as a String; View receives a HomeRedphb list,
 * or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.HomeRedphb;

import java.util.List;

public interface BigCoffeeContract {
    interface Presenter{
        void getBigCoffee(String page);
    }
    interface View{
        void setBigCoffee(List<HomeRedphb> redphbs);
        void fail();
    }

}
