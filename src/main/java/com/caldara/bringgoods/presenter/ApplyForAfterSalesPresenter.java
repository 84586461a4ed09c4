/*
 * Posts a JSON request and tells the view when the server accepts it.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.ApplyForAfterSalesContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class ApplyForAfterSalesPresenter implements ApplyForAfterSalesContract.Presenter {
    private ApplyForAfterSalesContract.View view;

    public ApplyForAfterSalesPresenter(ApplyForAfterSalesContract.View view) {
        this.view = view;
    }

    @Override
    public void setApplyForAtrerSales(String param) {
        EasyHttp
                .post("http://203.0.113.10:31096/app/obtaining/order/celebrity/service")
                .upJson(param)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // Only a success code calls back. Any other code leaves the view with no
                        // call, while a transport failure calls fail.
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            view.success();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
