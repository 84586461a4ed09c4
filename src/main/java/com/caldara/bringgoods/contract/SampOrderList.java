/*
 * The presenter takes its query as one JSON string, and the view's setSampList receives the
 * SampOrder entries as a single list.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.SampOrder;

import java.util.List;

/**
 * Lists sample orders, or reports fail.
 */
public interface SampOrderList {
    interface Presenter {
        void getSampList(String json);
    }

    interface View {
        void setSampList(List<SampOrder> data);

        void fail();
    }
}
