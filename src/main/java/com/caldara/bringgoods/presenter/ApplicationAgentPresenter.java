/*
 * Posts a JSON body and passes the data part of the reply back to the view as a raw, unparsed
 * string.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AppLiactionAgentContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class ApplicationAgentPresenter implements AppLiactionAgentContract.Presenter {
    private AppLiactionAgentContract.View view;

    public ApplicationAgentPresenter(AppLiactionAgentContract.View view) {
        this.view = view;
    }

    @Override
    public void getAppliactionAgent(String body) {
        EasyHttp
                .post("http://203.0.113.10:31096/app/agency/order/apply")
                .upJson(body)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // The callback's parameter hides the method's argument of the same name,
                        // so inside this method body means the server's reply, not the request.
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(body)) {
                            // No bean is built here: the view receives getData's string as it is
                            // and has to parse it itself.
                            view.setApplicationAgent(GsonUtils.getData(body));
                        } else {
                            // A server error calls fail and shows the server's message as a toast.
                            view.fail();
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(body));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
