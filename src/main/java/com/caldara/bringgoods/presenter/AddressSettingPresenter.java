/*
 * Changes a user's saved addresses on the server. setMrdz sends a PUT that names an address id and
 * the logged-in user's id, and delete sends a DELETE for one address id. A success code reaches
 * the view as true through the matching method; any other code, and any network failure, goes to
 * fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AddressSettingContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class AddressSettingPresenter implements AddressSettingContract.Presenter {
    private AddressSettingContract.View view;

    public AddressSettingPresenter(AddressSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void setMrdz(String id) {
        // The address id and then the logged-in user's id go into the path, in that order.
        EasyHttp
                .put("http://203.0.113.10:31096/app/address/default/" + id + "/" + MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(body)) {
                            // The view only ever receives true here; a failure is reported through
                            // fail, not as false.
                            view.setMrdz(true);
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

    @Override
    public void delete(String id) {
        // Only the address id is sent; the user id is not part of this path.
        EasyHttp
                .delete("http://203.0.113.10:31096/app/address/record/"
                        + id)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(body)) {
                            view.delete(true);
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
