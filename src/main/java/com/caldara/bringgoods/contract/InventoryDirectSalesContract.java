package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.InventoryDirectSales;

import java.util.List;

/**
 * Presenter loads from a JSON request and the view receives the whole list at once, or fail.
 */
public interface InventoryDirectSalesContract {
    interface Presenter {
        void getInventoryDirectSales(String json);
    }

    interface View {
        void setInventoryDirectSales(List<InventoryDirectSales> inventoryDirectSales);

        void fail();
    }

}
