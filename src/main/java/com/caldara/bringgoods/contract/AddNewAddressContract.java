/*
 * Presenter adds or changes an address from an info string; View gets boolean results for each, or
 * fail().
 */
package com.caldara.bringgoods.contract;

public interface AddNewAddressContract {
    interface Presenter{
        void addNewAddresss(String info);
        void chageAddress(String info);
    }
    interface View{
        void setAddNew(boolean b);
        void fail();
        void setXg(boolean b);
    }
}
