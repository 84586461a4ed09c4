package com.caldara.bringgoods.contract;

/**
 * Checks an invite code for a phone; the view hears success, invalidCode or fail.
 */
public interface InvitationCodeContract {
    interface Presenter {
        void checkCode(String code, String phone);
    }

    interface View {
        /**
         * The checked code is handed back to the view.
         */
        void success(String code);

        void fail();

        void invalidCode();
    }
}
