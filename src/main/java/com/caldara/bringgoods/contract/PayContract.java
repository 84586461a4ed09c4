/*
 * Both presenter calls take one string. The view's setPay takes an amount string and
 * setOrderPayInfo takes an OrderPayInfo, with one shared fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.OrderPayInfo;

public interface PayContract {
    interface Presenter {
        void getPay(String orderinfo);

        void getOrderPayInfo(String payInfo);
    }

    interface View {
        void setPay(String amount);

        void setOrderPayInfo(OrderPayInfo orderPayInfo);

        void fail();

    }
}
