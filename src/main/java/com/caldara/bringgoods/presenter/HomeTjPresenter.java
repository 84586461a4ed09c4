/*
 * Loads three paged feature lists: HomeRedData entries, BrandSearch brands and FeatureGoods goods.
 * Each method builds its own JSON body from the caller's page number and a fixed page size of 5,
 * posts it, then reads data and its rows and decodes those rows. A non-success code calls
 * view.fail() and toasts the server message, while fial only calls view.fail(). The methods share
 * only the view reference.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HomeTjContract;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.mode.HomeRedData;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTjPresenter implements HomeTjContract.Presenter {

    private HomeTjContract.View view;

    public HomeTjPresenter(HomeTjContract.View view) {
        this.view = view;
    }

    @Override
    public void getCelebrityData(int index) {
        // A fresh JSONObject per call keeps each request's paging apart from the others.
        JSONObject jsonObject=new JSONObject();
        try {
            // index goes in unchanged as pageNum with no range check. For example, index 3 gives
            // the body {"pageNum":3,"pageSize":5}.
            jsonObject.put("pageNum",index);
            jsonObject.put("pageSize",5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("http://203.0.113.10:31096/app/home/feature/celebrity")
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack()
                .reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                            Type type=new TypeToken<ArrayList<HomeRedData>>(){}.getType();
                            // data holds a wrapper, so getRowsData pulls its rows out before they
                            // are decoded as HomeRedData items.
                            view.setTjRedData(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)),type));
                        } else {
                            view.fail();
                            // The toast follows view.fail() and shows GsonUtils.getMessage of the
                            // same response, using the application context.
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(result));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void getTjPT(int index) {
        // Builds the same body as getCelebrityData: pageNum from index and pageSize fixed at 5.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",index);
            jsonObject.put("pageSize",5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("http://203.0.113.10:31096/app/home/feature/brand")
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                            Type type=new TypeToken<ArrayList<BrandSearch>>(){}.getType();
                            // Brand rows are decoded as BrandSearch items after the same
                            // data-then-rows unwrap.
                            view.setTjPT(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)),type));
                        } else {
                            view.fail();
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(result));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));

    }

    @Override
    public void getTjbk(int index) {
        // This is the third copy of the paging body, so changing the page size in one method alone
        // would make the three lists page differently.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",index);
            jsonObject.put("pageSize",5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("http://203.0.113.10:31096/app/home/feature/goods")
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                                    Type type=new TypeToken<ArrayList<FeatureGoods>>(){}.getType();
                                    // Goods rows are decoded as FeatureGoods items after the same
                                    // data-then-rows unwrap.
                                    view.setTjbk(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)),type));
                                } else {
                                    view.fail();
                                    ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(result));
                                }
                            }

                            @Override
                            public void fial(String error) {
                                view.fail();
                            }
                        }));
    }
}
