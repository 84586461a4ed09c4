/*
 * Posts caller-built JSON to fetch a page of entries and passes them to the view as a list of
 * Proxy objects. The data part is unwrapped and then its rows part, before Gson builds the list
 * using a TypeToken for ArrayList<Proxy>. On any other code, the view's fail runs and the server
 * message is shown as a toast. A network failure calls fail alone.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyProxyContract;
import com.caldara.bringgoods.mode.Proxy;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyProxyPresenter implements MyProxyContract.Presenter {

    /**
     * Set once in the constructor and used by both callback branches.
     */
    private MyProxyContract.View view;


    public MyProxyPresenter(MyProxyContract.View view) {
        this.view = view;
    }


    @Override
    public void getMyProxyList(String json) {
        String url = "http://203.0.113.10:31096/app/agency/order/agent/applies";
        PostRequest post = EasyHttp.post(url);
        post.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                            Type type = new TypeToken<ArrayList<Proxy>>() {
                            }.getType();
                            ArrayList<Proxy> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type);
                            view.setMyProxyList(list);
                        } else {
                            view.fail();
                            // The message comes from the same reply whose code failed, so the user
                            // sees the server's own reason after fail has run.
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
