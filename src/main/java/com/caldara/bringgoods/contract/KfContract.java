/*
 * A no-argument fetch whose view receives a single Hxlxfs result or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Hxlxfs;

public interface KfContract {
    interface Presenter {
        void getKf();
    }

    interface View {
        void getKf(Hxlxfs hxlxfs);

        void fail();
    }
}
