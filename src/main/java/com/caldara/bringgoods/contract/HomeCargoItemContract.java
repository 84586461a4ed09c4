/*
 * Three Presenter requests, each with its own View setter: red data and sell data take no
 * arguments, while getHomeBring takes a JSON string.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BkzqData;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;

import java.util.List;

public interface HomeCargoItemContract {
    interface  Presenter{
        void getHomeRedData();
        void getHomeSell();
        void getHomeBring(String json);
    }
    /**
     * Results arrive as HomeRedphb, BkzqData and DhMode lists respectively, and all three requests
     * share the single fail() callback.
     */
    interface View{
        void setHomeRedData(List<HomeRedphb> homeRedphbList );
        void setHomeSell(List<BkzqData>homeSellList);
        void setHomeBring(List<DhMode> bringList);
        void fail();
    }
}
