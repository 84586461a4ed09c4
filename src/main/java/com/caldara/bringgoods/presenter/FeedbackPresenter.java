/*
 * Submits feedback and loads the list of feedback types. getFeedback posts a caller-built JSON
 * body as is. On a non-success code it calls view.fail() and then shows the server's message as a
 * toast. getFeedType decodes the data part as a list of strings for view.setFeedType.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.FeedbackContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View view;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void getFeedback(String body) {
        // body is sent unchanged as the JSON request body and this presenter adds no fields, so
        // the caller must build it in the shape the endpoint reads.
        EasyHttp.post("http://203.0.113.10:31096/app/feedback/record")
                .upJson(body)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue())
                            view.setFeedback();
                        else {
                            view.fail();
                            // The toast uses the application context from
                            // MyApplication.getInstance() rather than the view. It shows the text
                            // GsonUtils.getMessage reads from the same response.
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(result));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void getFeedType() {
        EasyHttp.get("http://203.0.113.10:31096/config/feedback/type")
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE.intValue()){
                            // The token passes ArrayList<String> to GsonUtils.getBeanList, a full
                            // generic type that ArrayList.class alone cannot express because of
                            // erasure.
                            Type type=new TypeToken<ArrayList<String>>(){}.getType();
                            view.setFeedType(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
