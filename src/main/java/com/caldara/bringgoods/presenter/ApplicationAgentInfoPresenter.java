/*
 * Serves one screen with two independent server calls that can be made in any order. getAgentInfo
 * loads an AgentInfo record by id. getLxHr posts a JSON body and returns an Hxlxfs record. Each
 * call parses the data part of its reply into its own type.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.ApplicationAgentInfoContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.AgentInfo;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class ApplicationAgentInfoPresenter implements ApplicationAgentInfoContract.Presenter {
    private ApplicationAgentInfoContract.View view;

    public ApplicationAgentInfoPresenter(ApplicationAgentInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getAgentInfo(String id) {
        EasyHttp
                .get("http://203.0.113.10:31096/app/agency/order/apply/detail/" + id)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // A reply whose code is not SUCCESS_CODE calls nothing on the view; only a
                        // transport failure reaches fail.
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            view.setAgentInfo(GsonUtils.getBean(GsonUtils.getData(body), AgentInfo.class));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void getLxHr(String param) {
        EasyHttp
                .post("http://203.0.113.10:31096/app/user/celebrity/contact")
                .upJson(param)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        // A non-success code calls fail and shows the server's message as a toast;
                        // a success code parses the data part into Hxlxfs.
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            view.setLxHr(GsonUtils.getBean(GsonUtils.getData(body), Hxlxfs.class));
                        } else {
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
