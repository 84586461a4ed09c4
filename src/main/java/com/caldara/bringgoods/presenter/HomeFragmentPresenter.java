/*
 * Loads the banner list with a GET and hands it to view.setBanner as BannerBean items decoded from
 * the data part. A non-success code or the fial callback ends in view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HomeFragmentContract;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {
    private HomeFragmentContract.View view;

    public HomeFragmentPresenter(HomeFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getBanner() {
        // No body, parameters or user id are sent.
        EasyHttp.get("http://203.0.113.10:31096/app/banner/home/data")
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue()) {
                            // The anonymous TypeToken subclass captures ArrayList<BannerBean> at
                            // runtime, which ArrayList.class alone cannot do because of type
                            // erasure.
                            Type type = new TypeToken<ArrayList<BannerBean>>() {
                            }.getType();
                            // data is decoded directly as the array, with no rows step as in the
                            // presenters that call getRowsData.
                            view.setBanner(GsonUtils.getBeanList(GsonUtils.getData(result), type));
                        } else
                            view.fail();
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
