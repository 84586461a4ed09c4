/*
 * Handles a registration form with two requests. applyInfo posts the JSON form with all three
 * timeouts set to Constants.READTIME30 and reports success or failure to the view. getRegisterCode
 * asks the server for a code for a phone number.
 */
package com.caldara.bringgoods.presenter;

import android.app.Activity;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.ApplyInfoContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class ApplyInfoPresenter implements ApplyInfoContract.Present {


    private Activity activity;
    private ApplyInfoContract.View view;

    public ApplyInfoPresenter(Activity activity, ApplyInfoContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void applyInfo(String json) {
        EasyHttp
                .post("http://203.0.113.10:31096/app/auth/register/celebrity")
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // Any non-success code, like a transport failure, ends in fail, without a
                        // toast.
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            view.success();
                        } else {
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    public void getRegisterCode(String tel) {
        // The phone number is appended to the path as it is.
        EasyHttp
                .get("http://203.0.113.10:31096/app/auth/register/code/" + tel)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    // A reply with any code gives the view no callback; only a transport failure
                    // reaches fail.
                    @Override
                    public void setinfo(String body) {

                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
