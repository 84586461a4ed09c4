/*
 * getGz and getQxGz each take a String id; View has the boolean callbacks setGZ and setXQGZ, plus
 * fail().
 */
package com.caldara.bringgoods.contract;

public interface GzContract {
    interface Presenter{
        void getGz(String id);
        void getQxGz(String id);
    }
    interface View{
        void setGZ(boolean b);
        void setXQGZ(boolean b);
        void fail();
    }
}
