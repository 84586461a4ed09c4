/*
 * A no-argument fetch whose view receives a UserAgreement, the same model type that
 * UserAgreementContract delivers.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.UserAgreement;

public interface PlatformAgreementContract {
    interface Presenter {
        void getPlatformAgreement();
    }

    interface View {
        void fail();

        void setPlatformAgreement(UserAgreement userAgreement);
    }

}
