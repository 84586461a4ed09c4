/*
 * Runs two independent GET requests for the logged-in user, each keyed by the id from
 * MyApplication.getLoginUser(). getDeliveryDetails decodes the data part into a String-to-String
 * map. getSession decodes it into a Session bean. Each reports through its own view setter, or
 * through view.fail() on a non-success code or a fial callback. The two share only the view
 * reference, so they can be called in either order.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.DeliveryDetailsContract;
import com.caldara.bringgoods.mode.Session;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DeliveryDetailsPresenter implements DeliveryDetailsContract.Presenter {

    private DeliveryDetailsContract.View view;

    public DeliveryDetailsPresenter(DeliveryDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void getDeliveryDetails() {
        // The user id is read while the request is built, so a logged-in user must exist at call
        // time. A login change after this point does not alter the request already sent.
        EasyHttp.get("http://203.0.113.10:31096/app/tbk/order/total/statistics/"+MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue()) {
                                    // An anonymous TypeToken subclass is needed because
                                    // HashMap.class would lose the String,String type arguments to
                                    // erasure. With it, data {"total":"3"} becomes a map with key
                                    // "total" holding "3".
                                    Type mapType = new TypeToken<HashMap<String, String>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    HashMap<String, String> hashMap = gson.fromJson(GsonUtils.getData(result), mapType);
                                    view.setDeliveryDetails(hashMap);
                                } else
                                    view.fail();
                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));
    }

    @Override
    public void getSession() {
        EasyHttp.get("http://203.0.113.10:31096/app/user/celebrity/tbk/session/"+MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                // intValue() turns SUCCESS_CODE into an int, so == compares values
                                // rather than object identity.
                                if (GsonUtils.getCode(result)==Constants.SUCCESS_CODE.intValue())
                                    view.setSession(GsonUtils.getBean(GsonUtils.getData(result),Session.class));
                                else
                                    view.fail();

                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));
    }
}
