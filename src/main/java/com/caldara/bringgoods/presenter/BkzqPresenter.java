/*
 * Loads BkzqData rows by posting the caller's JSON to the hot region home endpoint. setinfo takes
 * the data part and then its rows, parses them as ArrayList<BkzqData> and passes them to
 * setBkzqData. On a non-success code the view is failed and the server's message is toasted
 * through the application context, so no activity is needed. A failed call only calls view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BkzqContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.BkzqData;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BkzqPresenter implements BkzqContract.Presenter {

    private BkzqContract.View view;

    public BkzqPresenter(BkzqContract.View view) {
        this.view = view;
    }

    @Override
    public void getBkzq(String toJson) {
        EasyHttp.post("http://203.0.113.10:31096/app/hot/region/home")
                .upJson(toJson)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (Constants.SUCCESS_CODE == code) {
                            // The TypeToken subclass records BkzqData as the list's element type
                            // after erasure, so Gson returns typed objects.
                            Type type = new TypeToken<ArrayList<BkzqData>>() {
                            }.getType();
                            view.setBkzqData(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type));
                        } else {
                            view.fail();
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
