/*
 * Presenter acts on a String id through setMrdz or delete; View has a boolean callback of the same
 * name for each, plus fail().
 */
package com.caldara.bringgoods.contract;

public interface AddressSettingContract {
    interface Presenter{
        void setMrdz(String id);
        void delete(String id);
    }
    interface View{
        void setMrdz(boolean b);
        void delete(boolean b);

        void fail();
    }

}
