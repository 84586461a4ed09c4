/*
 * getInfo pairs with setInfo(CompanyInfoBean); chageTx takes an image path string and has no View
 * callback of its own, only fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.CompanyInfoBean;

public interface CompanyContract {
    interface Presenter{
        void getInfo();
        void chageTx(String imgPath);
    }
    interface View{
        void setInfo(CompanyInfoBean infoBean);
        void fail();
    }
}
