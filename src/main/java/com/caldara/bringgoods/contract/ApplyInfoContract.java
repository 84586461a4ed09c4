/*
 * Present submits an info string; View has only success() and fail() callbacks.
 */
package com.caldara.bringgoods.contract;

public interface ApplyInfoContract {
    interface  View{
        void fail();
        void success();
    }
    interface Present{
        void applyInfo(String info);
    }
}
