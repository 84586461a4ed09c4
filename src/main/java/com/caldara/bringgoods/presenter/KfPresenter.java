/*
 * Fetches the platform contact configuration with a GET request, maps the data field onto an
 * Hxlxfs bean and hands it to view.getKf, while a transport failure goes to view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.KfContract;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class KfPresenter implements KfContract.Presenter {
    private KfContract.View view;

    public KfPresenter(KfContract.View view) {
        this.view = view;
    }

    @Override
    public void getKf() {
        EasyHttp.get("http://203.0.113.10:31096/config/platform/contact")
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            // The data field is passed on as a JSON string and mapped by
                            // GsonUtils.getBean, so Hxlxfs field names have to match the response
                            // keys.
                            Hxlxfs kfBean = GsonUtils.getBean(GsonUtils.getData(response), Hxlxfs.class);
                            view.getKf(kfBean);
                        }

                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
