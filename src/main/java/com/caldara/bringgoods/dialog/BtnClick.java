/*
 * Declares a single no-argument callback for a button press, returning nothing.
 */
package com.caldara.bringgoods.dialog;

public interface BtnClick {
    void btnClick();
}
