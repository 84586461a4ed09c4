/*
 * Both matching requests take a JSON string, and their view setters take SmartMatching and
 * CsSmartMatching lists.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.mode.SmartMatching;

import java.util.List;

/**
 * Matching in two forms, plus a count fetched with no arguments.
 */
public interface SmartMatchingContract {
    interface Presenter {
        void getSmartMactching(String json);

        void getContNum();

        void getCsSmartMactching(String json);
    }

    interface View {
        void setSmartMactching(List<SmartMatching> list);

        /**
         * The count arrives as a String, not a number, so any arithmetic on it needs parsing
         * first.
         */
        void setContNum(String count);

        void setCsSmartMactching(List<CsSmartMatching> list);

        void fail();
    }

}
