/*
 * A single check whose view learns through a boolean whether to show the factory dialog, or fails.
 */
package com.caldara.bringgoods.contract;

public interface MainContract {
    interface Presenter {
       void checkFactoryDialog();
    }

    interface View {
        void fail();

        void showFactoryDialog(boolean flag);
    }
}
