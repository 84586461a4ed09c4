/*
 * Runs account cancellation in two steps: getLogOutCode asks the server to send a code for the
 * user, and getLogOut posts the user id and that code as path segments. A successful cancellation
 * calls view.logout. A non-success code calls view.fail and then toasts the server's message
 * through the application context, while a transport failure calls view.fail only.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.LogoutContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class LogoutPresenter implements LogoutContract.Presenter {
    private LogoutContract.View view;

    public LogoutPresenter(LogoutContract.View view) {
        this.view = view;
    }

    @Override
    public void getLogOut(String userId, String code) {
        // userId and code are joined by the '/' char, and concatenating a char into a String
        // inserts the slash itself, so user u1 with code 123456 ends the path with /u1/123456.
        EasyHttp.post("http://203.0.113.10:31096/app/auth/cancellation/account/"+userId+ '/'+code)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            view.logout();
                        } else {
                            view.fail();
                            // The toast uses MyApplication's instance as its context because this
                            // presenter holds only the view.
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(response));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void getLogOutCode(String userId) {
        EasyHttp.get("http://203.0.113.10:31096/app/auth/cancellation/code/"+userId)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        // A success here only means a code was sent; the view uses setCode to move
                        // on to asking for it.
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            view.setCode();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
