/*
 * No-argument banner request; View receives a list of BannerBean objects, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BannerBean;

import java.util.List;

public interface HomeFragmentContract {
    interface Presenter{
        void getBanner();
    }
    interface View{
        void setBanner(List<BannerBean> bannerBeans);
        void fail();
    }
}
