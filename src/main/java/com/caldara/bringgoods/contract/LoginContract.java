package com.caldara.bringgoods.contract;

/**
 * Login by phone code, password or an openid with a type.
 */
public interface LoginContract {
    interface Presenter {
        void getCode(String phone);

        void loginAccount(String phone, String psw);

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
         * Called with a boolean after login; name kept as it stands.
         */
        void rigest(boolean bool);

        void loginElse(boolean bool);
    }
}
