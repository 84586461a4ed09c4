/*
 * Asks the server for the latest version record and gives it to the VersionContract view as one
 * Version bean. A failed request goes to view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.VersionContract;
import com.caldara.bringgoods.mode.Version;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class VersionPresenter implements VersionContract.Presenter {
    private VersionContract.View view;

    public VersionPresenter(VersionContract.View view) {
        this.view = view;
    }
    @Override
    public void getVersion() {
        EasyHttp.get("http://203.0.113.10:31096/app/version/last/1").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // The data part is parsed as a single object rather than a list, and a non-success
                // code calls no view method.
                if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE){
                    view.setVersion(GsonUtils.getBean(GsonUtils.getData(data),Version.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
