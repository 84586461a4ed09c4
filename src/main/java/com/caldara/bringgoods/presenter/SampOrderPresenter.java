/*
 * Posts a caller-built JSON query for a sampling order list and passes the parsed orders to the
 * view. getSampList sends the string unchanged as the body. On success the list is read from the
 * rows element inside data; on any other code the view fails and the server message is toasted.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SampOrderList;
import com.caldara.bringgoods.mode.SampOrder;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SampOrderPresenter implements SampOrderList.Presenter{
   private SampOrderList.View view;

    public SampOrderPresenter(SampOrderList.View view) {
        this.view = view;
    }

    @Override
    public void getSampList(String jsonObject) {
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/celebrity/list").upJson(jsonObject).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE==GsonUtils.getCode(data)){
                    Type type=new TypeToken<ArrayList<SampOrder>>(){}.getType();
                    // Two unwrapping steps run here: getData takes the response's data part, and
                    // getRowsData takes rows from within it. Only that inner array is parsed into
                    // SampOrder items, with the TypeToken keeping the element type.
                    view.setSampList(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)),type));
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
