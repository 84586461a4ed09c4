/*
 * Presenter asks for one page of brand data, with the page as a String; View takes a BrandInfo
 * list, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BrandInfo;

import java.util.List;

public interface BrandInfoContract {
    interface Presenter{
        void getBrandData(String page);
    }
    interface View{
        void setBrandData(List<BrandInfo> brandInfoList);
        void fail();
    }
}
