/*
 * Checks an invitation code with a GET request whose path ends in that code, using
 * Constants.READTIME30 for the read, connect and write timeouts. The success code calls
 * view.success, code 10103 calls view.invalidCode, and a transport failure calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import android.app.Activity;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.InvitationCodeContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class InvitationCodePresenter implements InvitationCodeContract.Presenter {

    private InvitationCodeContract.View view;
    private Activity activity;
    public InvitationCodePresenter(InvitationCodeContract.View view, Activity activity) {
        this.view=view;
        this.activity=activity;
    }

    @Override
    public void checkCode(String inviteCode, String phone) {
        EasyHttp.get("http://203.0.113.10:31096/app/auth/invite/"+inviteCode)
                    .readTimeOut(Constants.READTIME30)//局部定义读超时
                    .connectTimeout(Constants.READTIME30)
                    .writeTimeOut(Constants.READTIME30)
                    .execute(new BaseCallBack().reulst(new DataInfo() {
                        @Override
                        public void setinfo(String response) {
                            if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                                // Hands back the caller's inviteCode rather than anything from the
                                // response, so the view receives exactly the string it submitted
                                // once the server accepts it.
                                view.success(inviteCode);
                            }else if (GsonUtils.getCode(response)==10103){
                                view.invalidCode();
                            }
                        }

                        @Override
                        public void fial(String error) {
                            view.fail();
                        }
                    }));
    }
}
