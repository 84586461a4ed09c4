/*
 * Fetches all Pp entries with no arguments; the view receives a list of BradnZone.BrandsBean or a
 * failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BradnZone;

import java.util.List;

public interface PopMerchandiseContract {
    interface Presenter {
        void getAllPp();
    }

    interface View {
        void setAllPp(List<BradnZone.BrandsBean> allType);

        void fail();

    }
}
