/*
 * Posts a JSON query and gives the view a list of AgentManagment records. The records sit one
 * level deeper than in the plain list calls. The data part of the reply is read first, then
 * getRowsData is applied to it, and only that result is parsed as the list.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AgentManagmentContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.AgentManagment;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AgentManagmentPresenter implements AgentManagmentContract.Presenter {
    private AgentManagmentContract.View view;

    public AgentManagmentPresenter(AgentManagmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getAgentManagmnet(String param) {
        EasyHttp
                .post("http://203.0.113.10:31096/app/agency/order/store/applies")
                .upJson(param)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        if (GsonUtils.getCode(body) == Constants.SUCCESS_CODE) {
                            Type type = new TypeToken<ArrayList<AgentManagment>>() {
                            }.getType();
                            // Two extraction steps run before parsing: getData on the body, then
                            // getRowsData on that result. The TypeToken's generic type tells the
                            // parser to build AgentManagment items.
                            view.setAgentManagment(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(body)), type));
                        } else {
                            // Server errors also show the server's message as a toast; network
                            // failures only call fail.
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
