package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.DhBean;

import java.util.List;

/**
 * Loads the Dh list by id and sets a session id.
 */
public interface MyBringGoodsContract {
    interface Presenter {
        void getDhList(String id);

        void setSession(String sessionId);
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
