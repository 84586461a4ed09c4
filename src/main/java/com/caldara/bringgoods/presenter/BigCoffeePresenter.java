/*
 * Requests a list of HomeRedphb items by posting the caller's JSON body to the celebrity region
 * home endpoint. The response text reaches setinfo, which checks its status code, takes the data
 * part and then its rows, and parses them into an ArrayList for setBigCoffee. A non-success code
 * and a failed call both end in view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BigCoffeeContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BigCoffeePresenter implements BigCoffeeContract.Presenter{

    private BigCoffeeContract.View view;

    public BigCoffeePresenter(BigCoffeeContract.View view){
        this.view = view;
    }

    @Override
    public void getBigCoffee(String toJson) {
        EasyHttp.post("http://203.0.113.10:31096/app/celebrity/region/home").upJson(toJson)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (code==Constants.SUCCESS_CODE){
                            // The anonymous TypeToken subclass keeps ArrayList<HomeRedphb> at
                            // runtime despite erasure, so Gson builds HomeRedphb objects instead
                            // of untyped maps.
                            Type type = new TypeToken<ArrayList<HomeRedphb>>(){}.getType();
                            view.setBigCoffee(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)),type));
                        }else{
                            view.fail();
                        }

                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }
}
