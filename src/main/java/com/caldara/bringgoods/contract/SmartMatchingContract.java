package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.mode.SmartMatching;

import java.util.List;

/**
 * Matching by id in two forms, plus a count fetched with no id.
 */
public interface SmartMatchingContract {
    interface Presenter {
        void getSmartMactching(String id);

        void getContNum();

        void getCsSmartMactching(String id);
    }

    interface View {
        void setSmartMactching(List<SmartMatching> list);

        /**
         * The count reaches the view as a String.
         */
        void setContNum(String s);

        void setCsSmartMactching(List<CsSmartMatching> s);

        void fail();
    }

}
