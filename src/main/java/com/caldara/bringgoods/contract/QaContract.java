/*
 * A no-argument fetch of QaMode entries; the view receives the whole list or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.QaMode;

import java.util.List;

public interface QaContract {
    interface Presenter {
        void getListQa();
    }

    interface View {
        void getListQa(List<QaMode> list);

        void fail();

    }
}
