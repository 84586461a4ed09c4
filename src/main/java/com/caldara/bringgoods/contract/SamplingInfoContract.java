/*
 * Three id-keyed presenter calls. The view has one callback carrying a SamplingOrder, three
 * no-data signals (getClaneOrder, getQXSH and getOkSh), plus fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.SamplingOrder;

public interface SamplingInfoContract {
    interface Presenter {
        void getSamplingInfo(String id);

        void getQXSH(String id);

        void getOkSh(String id);
    }

    interface View {
        void getClaneOrder();

        void getQXSH();

        void getOkSh();

        void getSamplingOrder(SamplingOrder cjSampling);

        void fail();
    }
}
