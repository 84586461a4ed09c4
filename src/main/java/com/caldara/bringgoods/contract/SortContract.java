/*
 * A no-argument fetch of the sort list; the view's setInfo receives AllType entries or fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AllType;

import java.util.List;

public interface SortContract {
    interface Presenter {
        void getSortList();
    }

    interface View {
        void setInfo(List<AllType> allTypes);

        void fail();
    }
}
