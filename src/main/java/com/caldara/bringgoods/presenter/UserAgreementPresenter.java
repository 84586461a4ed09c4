/*
 * Fetches the user agreement in one GET request and hands it to the UserAgreementContract view as
 * a single UserAgreement bean parsed with GsonUtils.getBean. A failed request calls view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.UserAgreementContract;
import com.caldara.bringgoods.mode.UserAgreement;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class UserAgreementPresenter implements UserAgreementContract.Presenter {

    private UserAgreementContract.View view;

    public UserAgreementPresenter(UserAgreementContract.View view) {
        this.view = view;
    }

    @Override
    public void getUserAgreement() {
        EasyHttp.get("http://203.0.113.10:31096/config/user/agreement").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // Only a success code produces a call to setUserAgreement; for any other code no
                // view method is called.
                if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE) {
                    view.setUserAgreement(GsonUtils.getBean(GsonUtils.getData(data),UserAgreement.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
