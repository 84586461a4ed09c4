/*
 * Both Presenter methods take no arguments; getDeliveryDetails pairs with setDeliveryDetails,
 * which receives a String-to-String HashMap, and getSession pairs with setSession(Session); fail()
 * is shared.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Session;

import java.util.HashMap;

public interface DeliveryDetailsContract {
    interface Presenter{
        void getDeliveryDetails();
        void getSession();
    }

    interface View{
        void setDeliveryDetails(HashMap<String,String> hashMap);
        void setSession(Session session);
        void fail();
    }
}
