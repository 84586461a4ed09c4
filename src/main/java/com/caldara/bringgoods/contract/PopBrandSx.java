/*
 * Both interfaces are placeholders: the presenter is empty and the view only reports failure.
 */
package com.caldara.bringgoods.contract;

public interface PopBrandSx {
    interface Presenter {
    }

    interface View {
        void fail();

    }
}
