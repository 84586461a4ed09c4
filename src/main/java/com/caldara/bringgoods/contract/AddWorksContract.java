/*
 * Presenter submits work from one info string; View offers only addWorkSuccess() or fail().
 */
package com.caldara.bringgoods.contract;

public interface AddWorksContract {
    interface Presenter{
        void getaddwork(String info);
    }
    interface View{
        void addWorkSuccess();
        void fail();
    }
}
