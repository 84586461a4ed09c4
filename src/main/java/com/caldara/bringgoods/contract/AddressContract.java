/*
 * Presenter makes a no-argument address request; View accepts a list of Address objects, or
 * fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Address;

import java.util.List;

public interface AddressContract {
    interface Presenter{
        void getAllAddress();
    }

    interface View{
        void setAddress(List<Address> addressList);

        void fail();
    }
}
