/*
 * Loads store bring-goods detail rows by posting the caller's JSON to the order store detail
 * endpoint. The data part is unwrapped to its rows and parsed as ArrayList<StoreInfoList> for
 * setStoreInfoList. A non-success code fails the view and toasts the server message; the toast
 * uses the application context, so no activity reference is held. A failed call only calls
 * view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.CargoDataContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.StoreInfoList;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CargoDataPresenter implements CargoDataContract.Presenter{

    private CargoDataContract.View view;

    public CargoDataPresenter(CargoDataContract.View view) {
        this.view = view;
    }

    @Override
    public void getStoreInfoList(String toJson) {
        EasyHttp.post("http://203.0.113.10:31096/app/tbk/order/store/bring/detail").upJson(toJson)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (code==Constants.SUCCESS_CODE){
                            // The TypeToken subclass records StoreInfoList as the element type, so
                            // Gson still returns typed objects after erasure.
                            Type type = new TypeToken<ArrayList<StoreInfoList>>(){}.getType();
                            view.setStoreInfoList(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)),type));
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
