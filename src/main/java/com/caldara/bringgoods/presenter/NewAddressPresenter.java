/*
 * Saves an address: addNewAddresss posts caller JSON to create a record, and chageAddress sends
 * the same kind of JSON with PUT to the same path. Both use the default timeouts and treat only
 * SUCCESS_CODE as success. Both report through the view from the constructor, and a wrong code and
 * a transport failure both end in fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AddNewAddressContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

public class NewAddressPresenter implements AddNewAddressContract.Presenter {

    private AddNewAddressContract.View view;


    public NewAddressPresenter(AddNewAddressContract.View view) {
        this.view = view;
    }


    ///新增地址
    @Override
    public void addNewAddresss(String json) {
        // Same path as chageAddress; only the HTTP method, POST here, distinguishes the two calls.
        String url = "http://203.0.113.10:31096/app/address/record";
        PostRequest post = EasyHttp.post(url);
        post.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            // The true argument is constant: failure is signalled only by fail,
                            // never by setAddNew(false).
                            view.setAddNew(true);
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

    //修改地址
    @Override
    public void chageAddress(String json) {
        String url = "http://203.0.113.10:31096/app/address/record";
        PutRequest put = EasyHttp.put(url);
        put.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if(GsonUtils.getCode(data) == Constants.SUCCESS_CODE){
                            // Mirrors the add path: setXg is only ever called with true, and every
                            // other outcome goes to fail.
                            view.setXg(true);
                        }else{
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
