/*
 * Four search requests feed a view with four list setters, typed DhMode, BrandSearch, HomeRedphb
 * and BrandInfo. All four share one fail callback.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;

import java.util.List;

public interface SearchDetailsContract {

    interface Presenter {
        void getHomeBring(String json);

        /**
         * Only brand search takes the keyword and page apart; the others take a JSON request.
         */
        void getBrandSearch(String keyword, int page);

        void getBigCoffeeSearch(String json);

        void getGoodSearch(String json);

    }

    interface View {
        void setHomeBring(List<DhMode> list);

        void fail();

        /**
         * Takes the same BrandSearch element type that HomeTjContract's setTjPT receives.
         */
        void setBrandSearch(List<BrandSearch> list);

        void setBigCoffeeSearch(List<HomeRedphb> list);

        void setGoodSearch(List<BrandInfo> list);
    }
}
