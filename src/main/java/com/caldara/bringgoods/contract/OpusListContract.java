/*
 * Pages a WorkBean list for a user id; the view gets a list or a failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.WorkBean;

import java.util.List;

public interface OpusListContract {
    interface Presenter {
        void getList(String userId, int page);
    }

    interface View {
        void setList(List<WorkBean> list);

        void fail();
    }
}
