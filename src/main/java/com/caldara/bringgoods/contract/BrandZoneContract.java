/*
 * No-argument request; View gets a list of whole BradnZone objects, unlike the nested BrandsBean
 * list in BrandMoreContract, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BradnZone;

import java.util.List;

public interface BrandZoneContract {
    interface Presenter{
        void getBradnZone();
    }
    interface View{
        void setBradnZone(List<BradnZone> brandsBeans);
        void fail();
    }
}
