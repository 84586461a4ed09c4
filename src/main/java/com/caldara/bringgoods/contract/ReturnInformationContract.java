package com.caldara.bringgoods.contract;

/**
 * Sends the return's logistics details; the view hears only success or fail.
 */
public interface ReturnInformationContract {
    interface Presenter {
        void setReturnInfo(String json);

    }

    interface View {
        void success();

        void fail();

    }
}
