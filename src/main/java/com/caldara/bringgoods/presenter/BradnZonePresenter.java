/*
 * Fetches the brand zone list with a body-less GET and passes it to setBradnZone. Unlike the POST
 * list presenters, it parses getData's result directly, without a getRowsData step, so the list
 * must sit at the top of the data field. A non-success code leaves the view untouched; only a
 * failed call reaches view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BrandZoneContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BradnZonePresenter implements BrandZoneContract.Presenter {

    private BrandZoneContract.View view;

    public BradnZonePresenter(BrandZoneContract.View view) {
        this.view = view;
    }

    @Override
    public void getBradnZone() {
        EasyHttp.get("http://203.0.113.10:31096/app/brand/region/home").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                int code = GsonUtils.getCode(data);
                if (Constants.SUCCESS_CODE==code){
                    // The TypeToken keeps ArrayList<BradnZone> at runtime, so Gson parses each
                    // element as BradnZone.
                    Type type = new TypeToken<ArrayList<BradnZone>>(){}.getType();
                    view.setBradnZone(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
