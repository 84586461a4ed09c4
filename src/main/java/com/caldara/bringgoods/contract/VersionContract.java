/*
 * A no-argument fetch; the view receives one Version object or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Version;

public interface VersionContract {
    interface Presenter {
        void getVersion();
    }

    interface View {
        void setVersion(Version version);

        void fail();
    }
}
