/*
 * No-argument request; View receives an AllType list, the same element type HelpFarmersContract
 * uses, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AllType;

import java.util.List;

public interface CargoFieldContract {
    interface Presenter{
        void getAllType();
    }
    interface View{
        void setAllType(List<AllType> allTypeList);
        void fail();
    }
}
