package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.DhBean;

import java.util.List;

/**
 * Loads the Dh list and sets the session.
 */
public interface MyBringGoodsContract {
    interface Presenter {
        void getDhList(String json);

        void setSession(String json);
    }

    interface View {
        /**
         * Confirms the session step with no payload.
         */
        void setSession();

        void setDhList(List<DhBean> list);

        void fail();

    }
}
