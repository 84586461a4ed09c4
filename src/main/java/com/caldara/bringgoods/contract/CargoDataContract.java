/*
 * Presenter requests one page of store info, with the page as a String; View gets a List of
 * StoreInfoList elements, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.StoreInfoList;

import java.util.List;

public interface CargoDataContract {
    interface Presenter{
        void getStoreInfoList(String page);
    }
    interface View{
        void setStoreInfoList(List<StoreInfoList> storeInfoList);
        void fail();
    }
}
