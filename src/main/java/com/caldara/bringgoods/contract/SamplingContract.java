/*
 * Presenter calls take either an id or a JSON string, and getWtgOrder alone adds a remark string
 * alongside its id.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.CjSampling;
import com.caldara.bringgoods.mode.Hxlxfs;

/**
 * Each review step is a separate call; most replies carry no data.
 */
public interface SamplingContract {
    interface Presenter {
        void getSampling(String id);

        void getHrXinxi(String json);

        void getCsSH(String json);

        void getCsQdSh(String id);

        void getSendStor(String json);

        void getCsJgSh(String json);

        void getTgOrder(String id);

        void getWtgOrder(String id, String remark);
    }

    interface View {
        void getSampling(CjSampling cjSampling);

        /**
         * Besides getSampling, this is the only view callback that carries a value; the six after
         * it take none.
         */
        void setHrLxfs(Hxlxfs hxlxfs);

        void setCsSH();

        void setCsQdSh();

        void setSendStor();

        void setCsJgSh();

        void setTg();

        void setWtg();

        void fail();
    }
}
