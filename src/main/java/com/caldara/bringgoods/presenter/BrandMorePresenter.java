/*
 * Loads the brands under one brand zone by appending the given id to the second-level brand path
 * and sending a GET. The data field is parsed directly, with no rows step, into a list of the
 * nested BradnZone.BrandsBean type for setBrandMoreList.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BrandMoreContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BrandMorePresenter implements BrandMoreContract.Presenter{

    private BrandMoreContract.View view;

    public BrandMorePresenter(BrandMoreContract.View view){
        this.view = view;
    }

    @Override
    public void getBrandMoreList(int id) {
        // Example: id 7 requests the path ending in /home/second/7, because the int is
        // concatenated straight into the URL.
        EasyHttp.get("http://203.0.113.10:31096/app/brand/region/home/second/"+id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                int code = GsonUtils.getCode(data);
                // Only a success code updates the view. Other codes get no callback, and
                // view.fail() is called only when the call itself fails.
                if (Constants.SUCCESS_CODE == code){
                    Type type = new TypeToken<ArrayList<BradnZone.BrandsBean>>(){}.getType();
                    view.setBrandMoreList(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
