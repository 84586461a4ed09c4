/*
 * Drives phone, third-party and invitation-code sign-in against the auth endpoints and stores the
 * resulting session. loginAccount, loginElse and inviteCode share one success path: the data field
 * is saved whole through SpUtlis and also parsed into a UserBean whose token is stored, the login
 * flag is set, and MyApplication.httpInit runs before the view hears the result. checkPhone
 * requests a login verification code and, for an unverified user, opens a dialog that leads to
 * InvitationCodeActivity for a result. getReigsterCode requests a registration code. A transport
 * failure in each request sent here goes to view.fail.
 */
package com.caldara.bringgoods.presenter;

import android.app.Activity;
import android.content.Intent;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.activity.InvitationCodeActivity;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.LoginContract;
import com.caldara.bringgoods.dialog.NoVerificationDialog;
import com.caldara.bringgoods.mode.UserBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    /**
     * Kept so checkPhone can build its dialog and start InvitationCodeActivity for a result.
     */
    private Activity activity;
    /**
     * Built once from the activity in the constructor and shared by the three success paths that
     * persist the user, the token and the login flag.
     */
    private SpUtlis spUtlis;

    public LoginPresenter(LoginContract.View view, Activity activity) {
        this.view = view;
        this.activity= activity;
        spUtlis= new SpUtlis(activity);
    }

    @Override
    public void loginAccount(String phone, String code) {
        // Body uses the keys mobile and verifyCode; the catch only prints the stack trace, so the
        // request still goes out with whatever keys were added before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",phone);
            jsonObject.put("verifyCode",code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // READTIME30 is applied to all three timeouts, as in the other code-based requests of this
        // class.
        EasyHttp.post("http://203.0.113.10:31096/app/auth/mobile/login")
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            UserBean userBean = GsonUtils.getBean(GsonUtils.getData(response), UserBean.class);
                            // Stores the raw data JSON rather than re-serializing the bean, so
                            // fields that UserBean does not declare are kept in storage as well.
                            spUtlis.saveUser(GsonUtils.getData(response));
                            spUtlis.setToken(userBean.getToken());
                            spUtlis.setLogin(true);
                            // Runs after setToken and setLogin, so the new token and login flag
                            // are already in SpUtlis when httpInit is called.
                            MyApplication.getInstance().httpInit();
                            // The view is told last, after storage and httpInit have finished.
                            view.setloginAccount(true);
                        }else {
                            view.setloginAccount(false);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));



    }

    @Override
    public void getCode(String phone) {

    }

    @Override
    public void loginElse(int type, String openId) {
        // openId is sent as thirdCode, and type is put as an int, so it appears in the JSON as a
        // number rather than a string.
        JSONObject data = new JSONObject();
        try {
            data.put("thirdCode",openId);
            data.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("http://203.0.113.10:31096/app/auth/third/login")
                .upJson(data.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            UserBean userBean = GsonUtils.getBean(GsonUtils.getData(response), UserBean.class);
                            spUtlis.saveUser(GsonUtils.getData(response));
                            spUtlis.setToken(userBean.getToken());
                            spUtlis.setLogin(true);
                            MyApplication.getInstance().httpInit();
                            view.loginElse(true);
                        }else if (GsonUtils.getCode(response)==10105){
                            view.loginElse(false);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }


    /**
     * Requests a login verification code for phone. The success code calls view.sendCode, and
     * Constants.NOT_AUTH_USER calls view.noSuccess before the invitation dialog is shown.
     */
    public void checkPhone(String phone) {
        EasyHttp.get("http://203.0.113.10:31096/app/auth/code/"+phone)
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            view.sendCode();
                        }else if (GsonUtils.getCode(response)==Constants.NOT_AUTH_USER){
                            view.noSuccess();
                            // The dialog is built on the stored activity with a single confirm
                            // label, and its right button is wired below to dismiss it and then
                            // open the invitation screen.
                            NoVerificationDialog noVerificationDialog=new NoVerificationDialog(activity,
                                    "您是未认证用户，请输入邀请码\n或申请认证",false,"确定");
                            noVerificationDialog.setDialogClick(new NoVerificationDialog.OnDialogClick() {
                                @Override
                                public void RightClick() {
                                    noVerificationDialog.dismiss();
                                    Intent intent = new Intent(activity, InvitationCodeActivity.class);
                                    // The number being checked travels as the "phone" extra. The
                                    // result comes back to the activity under request code 1352,
                                    // which its onActivityResult has to match.
                                    intent.putExtra("phone",phone);
                                    activity.startActivityForResult(intent,1352);
                                }

                                @Override
                                public void leftClick() {

                                }
                            });
                            noVerificationDialog.show();

                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    /**
     * Requests a registration code. The success code gives rigest(true) and every other code gives
     * rigest(false), so a completed request always reaches the view through one of the two.
     */
    public void getReigsterCode(String phone){
        EasyHttp.get("http://203.0.113.10:31096/app/auth/register/code/"+phone)
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            view.rigest(true);
                        }else{
                            view.rigest(false);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    /**
     * Registers with an invitation code by sending checkCode, inviteCode and mobile. On success it
     * follows the same save-token-login-httpInit sequence as loginAccount and reports through
     * setloginAccount; any other code reports setloginAccount(false).
     */
    public void inviteCode(String phone, String code, String inviteCode){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("checkCode",code);
            jsonObject.put("inviteCode",inviteCode);
            jsonObject.put("mobile",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("http://203.0.113.10:31096/app/auth/register/inviteCode")
                .readTimeOut(Constants.READTIME30)//局部定义读超时
                .writeTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            UserBean userBean = GsonUtils.getBean(GsonUtils.getData(response), UserBean.class);
                            spUtlis.saveUser(GsonUtils.getData(response));
                            spUtlis.setToken(userBean.getToken());
                            spUtlis.setLogin(true);
                            MyApplication.getInstance().httpInit();
                            view.setloginAccount(true);
                        }else{
                            view.setloginAccount(false);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

}
