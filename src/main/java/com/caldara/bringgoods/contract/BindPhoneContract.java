/*
 * Presenter passes a JSON string to loginAccount; View receives a boolean result, or fail().
 */
package com.caldara.bringgoods.contract;

public interface BindPhoneContract {
    interface Presenter{
        void loginAccount(String json);
    }
    interface View{
        void setloginAccount(boolean b);
        void fail();

    }
}
