package com.caldara.bringgoods.contract;

public interface BindPhoneContract {
    interface Presenter{
        void loginAccount(String mobele);
    }
    interface View{
        void setloginAccount(boolean b);
        void fail();

    }
}
