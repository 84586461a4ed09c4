/*
 * Pairs a presenter that requests three home feeds by page number with a view that takes each feed
 * as a typed list. The view also has one failure callback and one end-of-data callback, and all
 * three feeds share both.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.mode.HomeRedData;

import java.util.List;

public interface HomeTjContract {

    interface Presenter {
        void getCelebrityData(int page);

        void getTjbk(int page);

        /**
         * The page number is passed through as given.
         */
        void getTjPT(int page);
    }

    interface View {
        void setTjPT(List<BrandSearch> list);

        void setTjRedData(List<HomeRedData> list);

        void setTjbk(List<FeatureGoods> list);

        void fail();

        void noMoreData();
    }

}
