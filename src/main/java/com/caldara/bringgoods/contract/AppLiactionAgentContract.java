/*
 * Presenter submits an info string; View receives an order id as a String, or fail().
 */
package com.caldara.bringgoods.contract;

public interface AppLiactionAgentContract {
    interface Presenter{
        void getAppliactionAgent(String info);
    }
    interface View{
        void setApplicationAgent(String orderId);
        void fail();
    }
}
