/*
 * Approves or rejects an agency order. getTgOrder sends a body-less PUT with the order id in the
 * agree path and calls setTg on success. getWtgOrder PUTs a JSON body with the order id and a
 * message to the disagree path and calls setWtg on success. In both methods other codes make no
 * view call, and a failed call reaches view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.CsAgentContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class CsAgentPresenter implements CsAgentContract.Presenter {

    private CsAgentContract.View view;

    public CsAgentPresenter(CsAgentContract.View view) {
        this.view = view;
    }

    @Override
    public void getTgOrder(String orderId) {
        EasyHttp.put("http://203.0.113.10:31096/app/agency/order/store/agree/" + orderId).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                int code = GsonUtils.getCode(data);
                if (Constants.SUCCESS_CODE == code) {
                    view.setTg();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getWtgOrder(String orderId, String message) {
        // Example: orderId "88" and message "out of stock" give {"id":"88","name":"out of stock"},
        // so the message travels under the key name. If put throws, the exception is printed and
        // the partly filled object is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", orderId);
            object.put("name", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.put("http://203.0.113.10:31096/app/agency/order/store/disagree/")
                .upJson(object.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (Constants.SUCCESS_CODE == code) {
                            view.setWtg();
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }
}
