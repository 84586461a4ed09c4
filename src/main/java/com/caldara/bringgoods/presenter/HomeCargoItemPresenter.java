/*
 * Fills three lists. getHomeRedData and getHomeSell are plain GETs that decode data directly into
 * HomeRedphb and BkzqData lists. getHomeBring posts a caller JSON body and decodes DhMode items.
 * Each call reports to its own view setter independently, and each fial callback ends in
 * view.fail(). Only getHomeBring reacts to a non-success code: it calls view.fail() first and then
 * toasts the server message.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HomeCargoItemContract;
import com.caldara.bringgoods.mode.BkzqData;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeCargoItemPresenter implements HomeCargoItemContract.Presenter {

    private HomeCargoItemContract.View view;

    public HomeCargoItemPresenter(HomeCargoItemContract.View view) {
        this.view = view;
    }

    @Override
    public void getHomeRedData() {
        // Takes no input: neither a body nor the logged-in user id is sent.
        EasyHttp.get("http://203.0.113.10:31096/app/home/ranking/celebrity")
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                                    // The TypeToken keeps HomeRedphb as the element type, so
                                    // GsonUtils.getBeanList receives the full generic type rather
                                    // than an erased ArrayList.
                                    Type type=new TypeToken<ArrayList<HomeRedphb>>(){}.getType();
                                    view.setHomeRedData(GsonUtils.getBeanList(GsonUtils.getData(result),type));
                                }
                            }

                            @Override
                            public void fial(String error) {
                                view.fail();
                            }
                        }));
    }

    @Override
    public void getHomeSell() {
        EasyHttp.get("http://203.0.113.10:31096/app/home/ranking/sell")
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                                    // Decodes the same way as getHomeRedData, with BkzqData as the
                                    // element type and no rows step.
                                    Type type=new TypeToken<ArrayList<BkzqData>>(){}.getType();
                                    view.setHomeSell(GsonUtils.getBeanList(GsonUtils.getData(result),type));
                                }
                            }

                            @Override
                            public void fial(String error) {
                                view.fail();
                            }
                        }));

    }

    @Override
    public void getHomeBring(String body) {
        // body is sent unchanged as the JSON request body.
        EasyHttp.post("http://203.0.113.10:31096/app/home/ranking/bring")
                .upJson(body)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                                    Type type=new TypeToken<ArrayList<DhMode>>(){}.getType();
                                    view.setHomeBring(GsonUtils.getBeanList(GsonUtils.getData(result),type));
                                } else {
                                    view.fail();
                                    // view.fail() runs before the toast, so the view's own failure
                                    // handling comes first. The toast text comes from
                                    // GsonUtils.getMessage on the same response and uses the
                                    // application context.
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
