/*
 * Paged request with the page passed as a String; View takes a BkzqData list, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BkzqData;

import java.util.List;

public interface BkzqContract {
    interface Presenter{
        void getBkzq(String page);
    }
    interface  View{
        void setBkzqData(List<BkzqData> bkzqData);
        void fail();
    }
}
