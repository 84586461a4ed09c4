package com.caldara.bringgoods.contract;

public interface AddressSettingContract {
    interface Presenter{
        void setMrdz(String str);
        void delete(String str);
    }
    interface View{
        void setMrdz(boolean b);
        void delete(boolean b);

        void fail();
    }

}
