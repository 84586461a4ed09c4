/*
 * Only a view is declared: an upload success signal, an HrInfoBean result, or fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.HrInfoBean;

public interface MyNetRedFragmentContract {
    interface View {
        void uploadSuccess();

        void fail();

        void setXqInfo(HrInfoBean info);

    }
}
