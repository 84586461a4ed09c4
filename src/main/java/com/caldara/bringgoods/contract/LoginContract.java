package com.caldara.bringgoods.contract;

/**
 * Login by phone and verification code, or by an openid with a type.
 */
public interface LoginContract {
    interface Presenter {
        void getCode(String phone);

        void loginAccount(String phone, String code);

        void loginElse(int type,String openid);
    }

    interface View {
        void setCode(String code);

        void noSuccess();

        /**
         * The boolean carries the login outcome to the view.
         */
        void setloginAccount(boolean bool);

        void sendCode();

        void setCheckPhone(String s);

        void fail();

        /**
         * Tells whether the register code was sent.
         */
        void rigest(boolean bool);

        void loginElse(boolean bool);
    }
}
