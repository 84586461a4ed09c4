/*
 * A no-argument fetch; the view receives one UserAgreement, the same type
 * PlatformAgreementContract delivers.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.UserAgreement;

public interface UserAgreementContract {
    interface Presenter {
        void getUserAgreement();
    }

    interface View {
        void fail();

        void setUserAgreement(UserAgreement userAgreement);
    }

}
