package com.caldara.bringgoods.contract;

public interface ApplyForAfterSalesContract {
    interface Presenter{
        void setApplyForAtrerSales(String str);
    }
    interface View{
        void success();
        void fail();
    }
}
