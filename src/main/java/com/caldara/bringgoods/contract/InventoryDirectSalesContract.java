package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.InventoryDirectSales;

import java.util.List;

/**
 * Presenter loads by id and the view receives the whole list at once, or fail.
 */
public interface InventoryDirectSalesContract {
    interface Presenter {
        void getInventoryDirectSales(String id);
    }

    interface View {
        void setInventoryDirectSales(List<InventoryDirectSales> inventoryDirectSales);

        void fail();
    }

}
