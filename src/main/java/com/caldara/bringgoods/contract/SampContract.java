/*
 * Submits order info as one string; the view's success callback takes an order id string.
 */
package com.caldara.bringgoods.contract;

public interface SampContract {
    interface Presenter {
        void getSamp(String orderinfo);
    }

    interface View {
        void setSampOrder(String orderId);

        void fail();
    }
}
