/*
 * One id-based query whose view gets a boolean result or a failure.
 */
package com.caldara.bringgoods.contract;

public interface MyInfoContract {
    interface Presenter {
        void getGz(String id);
    }

    interface View {
        void isGz(boolean bool);

        void fail();
    }
}
