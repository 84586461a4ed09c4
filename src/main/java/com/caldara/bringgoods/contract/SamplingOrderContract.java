package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.CjOrderList;

import java.util.List;

/**
 * Fetches the sampling order list into the view.
 */
public interface SamplingOrderContract {
    interface Presenter {
        void getOderList(String json);
    }

    interface View {
        void setOrderList(List<CjOrderList> list);

        void fail();
    }
}
