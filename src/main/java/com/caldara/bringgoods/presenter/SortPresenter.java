/*
 * Loads every shop type in one GET request and gives the list to the SortContract view through
 * setInfo. A success code leads to parsing, and a failed request calls view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SortContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SortPresenter implements SortContract.Presenter {
    private SortContract.View view;

    public SortPresenter(SortContract.View view) {
        this.view = view;
    }

    @Override
    public void getSortList() {
        EasyHttp.get("http://203.0.113.10:31096/app/shop/type/all").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE){
                    // Parsing happens here with a new Gson instance and a TypeToken for
                    // ArrayList<AllType>, instead of through GsonUtils.getBeanList. The data part
                    // is read directly as an array of AllType objects, with the element type kept
                    // at runtime.
                    Type listType = new TypeToken<ArrayList<AllType>>() {}.getType();
                    List<AllType> sortList =new Gson().fromJson(GsonUtils.getData(data),listType);
                    view.setInfo(sortList);
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
