/*
 * Binds a phone number to a third-party login in two steps. checkPhone asks the server about the
 * number first. When the answer's data flag is true it requests a verification code through
 * sendcode; otherwise it opens InvitationCodeActivity with the phone, authId and type.
 * loginAccount then posts the bind parameters. On success it stores the user JSON, the token and
 * the login flag in SpUtlis, re-initialises HTTP through the application and tells the view. All
 * three requests use Constants.READTIME30 for their read, write and connect timeouts.
 */
package com.caldara.bringgoods.presenter;

import android.app.Activity;
import android.content.Intent;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.activity.InvitationCodeActivity;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BindPhoneContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.SuccessBean;
import com.caldara.bringgoods.mode.UserBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class BindPhonePresenter implements BindPhoneContract.Presenter{

    private BindPhoneContract.View view;
    private SpUtlis spUtlis;
    /**
     * The activity is kept for the callbacks, which run after the constructor returns: it backs
     * SpUtlis, launches InvitationCodeActivity and shows the toast after sendcode.
     */
    private Activity activity;

    public BindPhonePresenter(BindPhoneContract.View view,Activity activity) {
        this.view = view;
        this.activity = activity;
        spUtlis = new SpUtlis(activity);
    }

    @Override
    public void loginAccount(String params) {
        EasyHttp.post("http://203.0.113.10:31096/app/auth/third/mobile")
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(params)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (code == Constants.SUCCESS_CODE) {
                            // The same getData(data) text is parsed into UserBean here for its
                            // token and saved as raw JSON by saveUser on the next line.
                            UserBean bean = GsonUtils.getBean(GsonUtils.getData(data), UserBean.class);
                            spUtlis.saveUser(GsonUtils.getData(data));
                            spUtlis.setToken(bean.getToken());
                            spUtlis.setLogin(true);
                            // httpInit runs only after the token and login flag have been written,
                            // so anything it reads from SpUtlis already holds the new session.
                            MyApplication.getInstance().httpInit();
                            view.setloginAccount(true);
                        }else {
                            // A non-success code is reported as setloginAccount(false), while only
                            // a failed call goes to view.fail(). The view can therefore tell a
                            // rejected bind from a call that never completed.
                            view.setloginAccount(false);
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    public void checkPhone(String phone,String authId,String type){

        EasyHttp.post("http://203.0.113.10:31096/app/auth/code/"+phone)
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        // The whole response is parsed into SuccessBean, not unwrapped through
                        // getData, because its data field is the boolean read by isData.
                        SuccessBean bean = GsonUtils.getBean(data, SuccessBean.class);
                        if (bean.getCode()== Constants.SUCCESS_CODE){
                            // Example: a success code with data true sends a code to the phone via
                            // sendcode. A success code with data false opens the invitation
                            // screen. Any other code does nothing.
                            if (bean.isData()){
                                sendcode(1,phone);
                            }else {
                                activity.startActivity(new Intent(activity,InvitationCodeActivity.class)
                                        .putExtra("phone",phone)
                                        .putExtra("authId",authId)
                                        .putExtra("type",type));
                            }
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    private void sendcode(int i, String phone) {
        // Sends a GET to the same path that checkPhone POSTs to. Only a success code shows the
        // toast; other codes pass without any view call.
        EasyHttp.get("http://203.0.113.10:31096/app/auth/code/"+phone)
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE){
                            ToastUtils.getInstanc(activity).showToast("验证码已发送");
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }
}
