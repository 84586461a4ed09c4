/*
 * getTgOrder takes an id and pairs with setTg; getWtgOrder also takes a second string, reson, and
 * pairs with setWtg.
 */
package com.caldara.bringgoods.contract;

public interface CsAgentContract {
    interface Presenter{
        void getTgOrder(String id);
        void getWtgOrder(String id,String reson);
    }
    interface View{
        void setTg();
        void setWtg();
        void fail();
    }
}
