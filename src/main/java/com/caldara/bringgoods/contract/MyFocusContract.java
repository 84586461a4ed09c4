package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.MyFocus;

import java.util.List;

/**
 * Loads the focus list into the view or reports fail.
 */
public interface MyFocusContract {
    interface Presenter {
        void getMyFocusList(String json);
    }

    interface View {
        void setMyFocusList(List<MyFocus> myFocusList);

        void fail();
    }

}
