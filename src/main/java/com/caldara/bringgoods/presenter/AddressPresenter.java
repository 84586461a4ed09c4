/*
 * Loads a user's address list from the server and hands it to the view as Address objects. Both
 * overloads send the same GET request and parse the reply the same way. They differ only in where
 * the user id comes from: the logged-in user or the caller. On a non-success code or a transport
 * failure, the view's fail method is called and no toast is shown.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AddressContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.Address;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AddressPresenter implements AddressContract.Presenter {
    private AddressContract.View view;

    public AddressPresenter(AddressContract.View view) {
        this.view = view;
    }

    @Override
    public void getAllAddress() {
        // Needs a logged-in user; that user's id is appended to the path as it is.
        EasyHttp
                .get("http://203.0.113.10:31096/app/address/list/" + MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String string) {
                        if (GsonUtils.getCode(string) == Constants.SUCCESS_CODE) {
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<Address> available at runtime, so the list parser can
                            // build Address items.
                            Type type = new TypeToken<ArrayList<Address>>() {
                            }.getType();
                            view.setAddress(GsonUtils.getBeanList(GsonUtils.getData(string), type));
                        } else {
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    /**
     * Sends the same request as the no-argument version, but for whatever userId the caller
     * passes, so the logged-in user is not read.
     */
    public void getAllAddress(String userId) {
        EasyHttp
                .get("http://203.0.113.10:31096/app/address/list/" + userId)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String string) {
                        if (GsonUtils.getCode(string) == Constants.SUCCESS_CODE) {
                            Type type = new TypeToken<ArrayList<Address>>() {
                            }.getType();
                            view.setAddress(GsonUtils.getBeanList(GsonUtils.getData(string), type));
                        } else {
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
