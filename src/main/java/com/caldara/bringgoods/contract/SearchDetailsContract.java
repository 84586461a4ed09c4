package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;

import java.util.List;

/**
 * Four searches, each with its own view callback and result type.
 */
public interface SearchDetailsContract {

    interface Presenter {
        void getHomeBring(String keyword);

        /**
         * Only brand search is paged; the others take just the keyword.
         */
        void getBrandSearch(String keyword, int page);

        /**
         * The parameter is spelled keyworld and still holds the keyword.
         */
        void getBigCoffeeSearch(String keyworld);

        void getGoodSearch(String keyword);

    }

    interface View {
        void setHomeBring(List<DhMode> list);

        void fail();

        void setBrandSearch(List<BrandSearch> list);

        /**
         * Results for the big coffee search arrive as HomeRedphb entries.
         */
        void setBigCoffeeSearch(List<HomeRedphb> list);

        /**
         * Good search results are BrandInfo entries.
         */
        void setGoodSearch(List<BrandInfo> list);
    }
}
