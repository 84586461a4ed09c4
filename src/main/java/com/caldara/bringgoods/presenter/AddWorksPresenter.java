/*
 * Sends a JSON body to the server and tells the view whether the submission succeeded. The request
 * uses EasyHttp with the read, write and connect timeouts all set to Constants.READTIME30. Its
 * result comes back through a BaseCallBack that wraps a DataInfo.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AddWorksContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class AddWorksPresenter implements AddWorksContract.Presenter {

    private AddWorksContract.View view;

    public AddWorksPresenter(AddWorksContract.View view) {
        this.view = view;
    }

    @Override
    public void getaddwork(String json) {
        // The call is asynchronous: the method returns at once, and the view hears back only
        // through one of the two callbacks below.
        EasyHttp
                .post("http://203.0.113.10:31096/app/user/publish/opus")
                .readTimeOut(Constants.READTIME30)
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // A reply that arrives but carries a code other than SUCCESS_CODE counts
                        // as failure, and its message is also shown as a toast.
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            view.addWorkSuccess();
                        } else {
                            view.fail();
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(body));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        // On a transport failure the view is told, but no toast is shown, unlike
                        // the server-error branch.
                        view.fail();
                    }
                }));
    }
}
