package com.caldara.bringgoods.contract;

/**
 * Sends a logistics company; the view hears only success or fail.
 */
public interface ReturnInformationContract {
    interface Presenter {
        void setReturnInfo(String logisticsCompany);

    }

    interface View {
        void success();

        void fail();

    }
}
