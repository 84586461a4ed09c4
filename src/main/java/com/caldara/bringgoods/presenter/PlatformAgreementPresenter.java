/*
 * Fetches the platform user agreement with an HTTP GET and passes it to the view. The constructor
 * stores the view, and getPlatformAgreement sends the request. When the response carries a success
 * code, its data part is parsed into a UserAgreement; the fial path only calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.PlatformAgreementContract;
import com.caldara.bringgoods.mode.UserAgreement;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class PlatformAgreementPresenter implements PlatformAgreementContract.Presenter {
    private PlatformAgreementContract.View view;

    public PlatformAgreementPresenter(PlatformAgreementContract.View view) {
        this.view = view;
    }

    @Override
    public void getPlatformAgreement() {
        EasyHttp.get("http://203.0.113.10:31096/config/platform/agreement").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // A code other than Constants.SUCCESS_CODE reaches neither setPlatformAgreement
                // nor fail, so the view gets no callback for that response.
                if (GsonUtils.getCode(data)== Constants.SUCCESS_CODE){
                    view.setPlatformAgreement(GsonUtils.getBean(GsonUtils.getData(data),UserAgreement.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
