/*
 * Fetches the Q&A list with a GET and passes it to the view's getListQa method. A success code
 * leads to parsing the data part as an ArrayList of QaMode. Other codes produce no view call, and
 * fial calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.QaContract;
import com.caldara.bringgoods.mode.QaMode;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QaPresenter implements QaContract.Presenter{
    private QaContract.View view;

    public QaPresenter(QaContract.View view) {
        this.view = view;
    }

    @Override
    public void getListQa() {
        EasyHttp.get("http://203.0.113.10:31096/config/qa/list").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE){
                    // The TypeToken captures ArrayList<QaMode> so Gson creates QaMode elements
                    // rather than generic maps.
                    Type type=new TypeToken<ArrayList<QaMode>>(){}.getType();
                    view.getListQa(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
