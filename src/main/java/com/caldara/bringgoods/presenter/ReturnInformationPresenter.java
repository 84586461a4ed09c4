/*
 * Posts return details, given as a ready JSON string, and reports the outcome to the view.
 * setReturnInfo uploads the string unchanged as the body. A success code calls view.success; any
 * other code calls view.fail and then toasts the server's message through the application
 * instance.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.ReturnInformationContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class ReturnInformationPresenter implements ReturnInformationContract.Presenter {
    private ReturnInformationContract.View view;

    public ReturnInformationPresenter(ReturnInformationContract.View view) {
        this.view = view;
    }

    @Override
    public void setReturnInfo(String jsonObject) {
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/celebrity/send").upJson(jsonObject).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.success();
                } else {
                    view.fail();
                    // The toast is built from the application instance rather than the view, so it
                    // does not depend on the view's context. Its text is whatever
                    // GsonUtils.getMessage reads from the response.
                    ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(data));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
