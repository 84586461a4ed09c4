/*
 * Serves the company profile screen. getInfo loads a CompanyInfoBean for the logged-in user,
 * chageTx sends a new head image URL, and modifyUserInfo sends an edited FactoryChangeInfoBean.
 * The first two take the user id from MyApplication.getLoginUser() at call time, while
 * modifyUserInfo sends only what the given bean holds. Only modifyUserInfo sets explicit timeouts,
 * using Constants.READTIME30 for write, read and connect.
 */
package com.caldara.bringgoods.presenter;

import android.content.Context;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.CompanyContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.CompanyInfoBean;
import com.caldara.bringgoods.mode.FactoryChangeInfoBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyPresenter implements CompanyContract.Presenter {

    private CompanyContract.View view;

    public CompanyPresenter(CompanyContract.View view) {
        this.view = view;
    }

    @Override
    public void getInfo() {
        // The user id is read when the call is made, so the path matches whichever user is logged
        // in at that moment.
        EasyHttp.get("http://203.0.113.10:31096/app/user/store/userInfo/" + MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (code == Constants.SUCCESS_CODE) {
                            view.setInfo(GsonUtils.getBean(GsonUtils.getData(data), CompanyInfoBean.class));
                        } else {
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void chageTx(String imgPath) {
        // The body has the form {"headImageUrl": imgPath, "userId": id}. A JSONException is only
        // printed, and the request is still sent with whatever keys were put before it.
        JSONObject object = new JSONObject();
        try {
            object.put("headImageUrl", imgPath);
            object.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.put("http://203.0.113.10:31096/app/user/headImage/").upJson(object.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (code == Constants.SUCCESS_CODE) {

                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }


    /**
     * The context is passed per call and is used only for the success toast; errors go to the view
     * instead.
     */
    public void modifyUserInfo(FactoryChangeInfoBean bean, Context context) {
        // The body comes from new Gson() with default settings, which serialises the bean's fields
        // and leaves out any that are null.
        EasyHttp.put("http://203.0.113.10:31096/app/user/base/store/userInfo")
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30)
                .upJson(new Gson().toJson(bean))
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        // A success code shows a fixed toast through the passed context, and any
                        // other code calls view.fail(). The view itself gets no success callback
                        // from this method.
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            ToastUtils.getInstanc(context).showToast("修改成功");
                        } else {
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
