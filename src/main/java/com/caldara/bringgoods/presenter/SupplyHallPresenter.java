/*
 * Requests the agent banner data and passes it to the SupplyHallContract view as a list of
 * BannerBean. The single method sends a GET and checks the response code against
 * Constants.SUCCESS_CODE. It then parses the data part with a TypeToken so the list element type
 * is kept at runtime.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SupplyHallContract;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SupplyHallPresenter implements SupplyHallContract.Presenter {

    private SupplyHallContract.View view;

    public SupplyHallPresenter(SupplyHallContract.View view) {
        this.view = view;
    }

    @Override
    public void getBanner() {
        EasyHttp.get("http://203.0.113.10:31096/app/banner/agent/data").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE){
                    Type listType = new TypeToken<ArrayList<BannerBean>>() {}.getType();
                    List<BannerBean> bannerBeans =GsonUtils.getBeanList(GsonUtils.getData(data),listType);
                    view.setBanner(bannerBeans);
                }else {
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
