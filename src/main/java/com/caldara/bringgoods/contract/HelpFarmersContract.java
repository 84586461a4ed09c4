/*
 * Two requests share one View: getHelpFarmer takes a String page and pairs with
 * setHelpFarmer(List<BrandInfo>), while getHeleFarmerType takes nothing and pairs with
 * setHeleFarmerType(List<AllType>).
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BrandInfo;

import java.util.List;

public interface HelpFarmersContract {
    interface  Presenter{
        void getHelpFarmer(String page);
        void getHeleFarmerType();
    }
    interface View{
        void setHeleFarmerType(List<AllType> allTypeList);
        void setHelpFarmer(List<BrandInfo> brandInfoList);
        void fail();
    }
}
