/*
 * Posts caller-built JSON for two needs: storing a session value and fetching a list of DhBean
 * records. Both methods use the default EasyHttp timeouts and report through the single view
 * supplied to the constructor. Replies are checked with GsonUtils.getCode. Only the list call also
 * shows the server message as a toast when the code is not SUCCESS_CODE.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyBringGoodsContract;
import com.caldara.bringgoods.mode.DhBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyBringGoodsPresenter implements MyBringGoodsContract.Presenter {

    private MyBringGoodsContract.View view;


    public MyBringGoodsPresenter(MyBringGoodsContract.View view) {
        this.view = view;
    }

    /**
     * 设置淘宝session
     */
    @Override
    public void setSession(String json) {
        // A non-success code calls neither setSession nor fail; only a transport failure reaches
        // fail.
        EasyHttp.post("http://203.0.113.10:31096/app/user/celebrity/tbk/session")
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            view.setSession();
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    /**
     * 获取带货列表
     */
    @Override
    public void getDhList(String json) {
        EasyHttp.post("http://203.0.113.10:31096/app/tbk/order/celebrity/bring/list")
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, which Gson needs in order to build DhBean items.
                            Type type = new TypeToken<ArrayList<DhBean>>() {
                            }.getType();
                            // The list sits two levels down: the reply's data part is extracted,
                            // then its rows part, and only that is parsed.
                            List<DhBean> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type);
                            view.setDhList(list);
                        } else {
                            view.fail();
                            // The toast text is the server message from the same reply that
                            // failed. It is shown through the application instance rather than the
                            // view.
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
