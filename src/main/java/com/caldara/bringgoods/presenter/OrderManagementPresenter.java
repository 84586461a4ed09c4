/*
 * Fetches one page of store orders by posting caller-built JSON and passes the typed
 * StoreOrderList items to the view. On SUCCESS_CODE, the data part and then its rows part are
 * unwrapped and parsed with a TypeToken. On another code, the view's fail runs and the server
 * message appears as a toast; a transport failure calls fail only.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.OrderManagementContract;
import com.caldara.bringgoods.mode.StoreOrderList;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OrderManagementPresenter implements OrderManagementContract.Presenter {

    /**
     * Set once in the constructor and used by every callback.
     */
    private OrderManagementContract.View view;


    public OrderManagementPresenter(OrderManagementContract.View view) {
        this.view = view;
    }

    @Override
    public void getStoreOrderList(String json) {
        String url = "http://203.0.113.10:31096/app/tbk/order/store/bring/index";
        PostRequest post = EasyHttp.post(url);
        post.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            // The anonymous subclass of TypeToken keeps the element type that
                            // erasure would drop, so Gson can build StoreOrderList items.
                            Type type = new TypeToken<ArrayList<StoreOrderList>>() {
                            }.getType();
                            ArrayList<StoreOrderList> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type);
                            view.setStoreOrderList(list);
                        } else {
                            view.fail();
                            // The toast shows the server message taken from the same failed reply,
                            // after fail has run.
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
