/*
 * Two message lists are each requested with a JSON string. They reach the view as MyMessage lists
 * through separate callbacks that share one fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.MyMessage;

import java.util.List;

public interface MessageContract {
    interface Presenter {
        void getMessage(String json);

        void getOrderMessageList(String json);
    }

    interface View {
        void getAllMessage(List<MyMessage> allMessage);

        void getOrderMessageList(List<MyMessage> orderMessageList);

        void fail();
    }
}
