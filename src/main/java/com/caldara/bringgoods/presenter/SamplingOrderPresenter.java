/*
 * Posts the caller's JSON query for an order list and gives the parsed CjOrderList items to the
 * view. getOderList follows the same flow as SampOrderPresenter: the body is sent unchanged and
 * rows are taken from inside data. A non-success code fails the view and toasts the server
 * message.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SamplingOrderContract;
import com.caldara.bringgoods.mode.CjOrderList;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SamplingOrderPresenter implements SamplingOrderContract.Presenter {
  private SamplingOrderContract.View view;

    public SamplingOrderPresenter(SamplingOrderContract.View view) {
        this.view = view;
    }

    @Override
    public void getOderList(String json) {
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/store/list").upJson(json).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)== Constants.SUCCESS_CODE){
                    Type type=new TypeToken<ArrayList<CjOrderList>>(){}.getType();
                    // getRowsData is applied to the data part before parsing, so the CjOrderList
                    // array must sit under rows. The TypeToken keeps the element type for Gson.
                    view.setOrderList(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)),type));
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
