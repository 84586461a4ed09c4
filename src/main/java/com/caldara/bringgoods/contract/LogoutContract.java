/*
 * Both presenter calls take a user id, and the second also needs a code; the view's setCode and
 * logout callbacks carry no data.
 */
package com.caldara.bringgoods.contract;

public interface LogoutContract {
    interface Presenter {
        void getLogOutCode(String userId);

        void getLogOut(String userId, String code);
    }

    interface View {
        void setCode();

        void logout();

        void fail();

    }
}
