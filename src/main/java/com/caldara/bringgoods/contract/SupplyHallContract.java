/*
 * A no-argument banner fetch; the view receives a list of BannerBean entries or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BannerBean;

import java.util.List;

public interface SupplyHallContract {
    interface Presenter {
        void getBanner();
    }

    interface View {
        void setBanner(List<BannerBean> bannerBeanList);

        void fail();
    }
}
