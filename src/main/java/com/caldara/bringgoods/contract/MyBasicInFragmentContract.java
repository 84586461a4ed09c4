/*
 * A view-only contract with an empty presenter interface. The view takes an HrInfoBean, an Hxlxfs,
 * an HrInfo, a no-data setDySq signal, or fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.HrInfo;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;

public interface MyBasicInFragmentContract {
    interface Presenter {
    }

    interface View {
        void setHrInfo(HrInfoBean hrInfoBean);

        void fail();

        void setHrLxfs(Hxlxfs hxlxfs);

        void setDySq();

        void setXgs(HrInfo hrInfo);
    }
}
