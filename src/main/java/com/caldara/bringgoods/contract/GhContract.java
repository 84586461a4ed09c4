package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.FeatureGoods;

import java.util.List;

/**
 * Supply goods of one category, page by page, for the supply hall's pages.
 */
public interface GhContract {
    /**
     * The query goes in as one JSON string; the goods list or fail() comes back.
     */
    interface Presenter {
        void getGhList(String json);
    }

    interface View {
        void setGhList(List<FeatureGoods> list);

        void fail();
    }
}
