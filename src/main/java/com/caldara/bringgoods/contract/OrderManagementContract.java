package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.StoreOrderList;

import java.util.List;

/**
 * Fetches a store's order list; the view gets it whole or fail.
 */
public interface OrderManagementContract {
    interface Presenter {
        void getStoreOrderList(String json);
    }

    interface View {
        void setStoreOrderList(List<StoreOrderList> storeOrderLists);

        void fail();
    }
}
