/*
 * Presenter requests by int typeId; View receives a list of the nested BradnZone.BrandsBean type
 * rather than BradnZone itself, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BradnZone;

import java.util.List;

public interface BrandMoreContract {
    interface Presenter{
        void getBrandMoreList(int typeId);
    }
    interface View{
        void setBrandMoreList(List<BradnZone.BrandsBean> brandsBeanList);
        void fail();
    }
}
