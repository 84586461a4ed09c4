/*
 * Stores the PopBrandSx view given to the constructor; the class has no other members and sends no
 * requests.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.contract.PopBrandSx;

public class PopBrandSxPresenter implements PopBrandSx.Presenter {
    private PopBrandSx.View view;

    public PopBrandSxPresenter(PopBrandSx.View view) {
        this.view = view;
    }
}
