/*
 * Loads notice messages and order messages with two POST requests that each take a caller-built
 * JSON body. Both follow one pattern: unwrap the data field, take its rows element, turn it into a
 * list of MyMessage and pass it to the matching view method. A non-success code calls view.fail
 * and then toasts the server message through the application context. A transport failure calls
 * view.fail without a toast.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MessageContract;
import com.caldara.bringgoods.mode.MyMessage;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MessagePresenter implements MessageContract.Presenter {
    private MessageContract.View view;

    public MessagePresenter(MessageContract.View view) {
        this.view = view;
    }

    @Override
    public void getMessage(String requestBody) {
        EasyHttp.post("http://203.0.113.10:31096/app/message/my/notice")
                .headers("Content-Type", "application/json")
                .upJson(requestBody)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(response)){
                            // The TypeToken subclass keeps ArrayList<MyMessage> at runtime so Gson
                            // builds MyMessage elements instead of generic maps.
                            Type type = new TypeToken<ArrayList<MyMessage>>() {}.getType();
                            List<MyMessage> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(response)), type);
                            view.getAllMessage(list);
                        } else {
                            view.fail();
                            // The toast shows the server's own message text after the view has
                            // already been told about the failure.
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
    public void getOrderMessageList(String requestBody) {
        EasyHttp.post("http://203.0.113.10:31096/app/message/my/order")
                .headers("Content-Type", "application/json")
                .upJson(requestBody)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(response)){
                            // A fresh TypeToken is built on each response; it describes the same
                            // ArrayList<MyMessage> type as the notice list.
                            Type type = new TypeToken<ArrayList<MyMessage>>() {}.getType();
                            List<MyMessage> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(response)), type);
                            view.getOrderMessageList(list);
                        } else {
                            view.fail();
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(response));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
