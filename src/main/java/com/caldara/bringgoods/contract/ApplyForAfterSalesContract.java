/*
 * Presenter sends a JSON string; View gets success() or fail(), neither carrying data.
 */
package com.caldara.bringgoods.contract;

public interface ApplyForAfterSalesContract {
    interface Presenter{
        void setApplyForAtrerSales(String json);
    }
    interface View{
        void success();
        void fail();
    }
}
