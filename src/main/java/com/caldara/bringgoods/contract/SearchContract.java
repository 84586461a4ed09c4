/*
 * Requests search entries by an int type; the view receives plain strings or a failure.
 */
package com.caldara.bringgoods.contract;

import java.util.List;

public interface SearchContract {
    interface Presenter {
        void getAllSearchType(int type);
    }

    interface View {
        void setAllSearchType(List<String> list);

        void fail();
    }
}
