/*
 * A no-argument media fetch; the view receives one MediaProfileBean or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.MediaProfileBean;

public interface MediaProfileContract {
    interface Presenter {
        void getMedia();
    }

    interface View {
        void setMedia(MediaProfileBean mediaProfileBean);

        void fail();
    }
}
