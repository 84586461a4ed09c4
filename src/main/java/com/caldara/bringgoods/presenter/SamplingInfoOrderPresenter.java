/*
 * Drives one sampling order's detail screen: loading its details, confirming it, cancelling a
 * service request on it, and cancelling the order, each keyed by the order id. Every method sends
 * one request with the id appended to the path. On a success code each calls its own view method;
 * a non-success code produces no view call, and each fial path calls view.fail. The methods share
 * only the view, and the code imposes no call order.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SamplingInfoContract;
import com.caldara.bringgoods.mode.SamplingOrder;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class SamplingInfoOrderPresenter  implements SamplingInfoContract.Presenter{
    private SamplingInfoContract.View view;

    public SamplingInfoOrderPresenter(SamplingInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getSamplingInfo(String id) {
        // getSamplingInfo is the only read in this class. Its success path parses data into a
        // SamplingOrder, while the other three methods only signal completion without reading the
        // payload.
        EasyHttp.get("http://203.0.113.10:31096/app/obtaining/order/celebrity/detail/"+id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE==GsonUtils.getCode(data)){
                    view.getSamplingOrder(GsonUtils.getBean(GsonUtils.getData(data),SamplingOrder.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getOkSh(String id) {
        // Confirmation is a PUT with no body, so the id in the path is its only input.
        EasyHttp.put("http://203.0.113.10:31096/app/obtaining/order/celebrity/confirm/"+id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)== Constants.SUCCESS_CODE){
                    view.getOkSh();
                }
            }

            @Override
            public void fial(String data) {
             view.fail();
            }
        }));
    }

    @Override
    public void getQXSH(String id) {
        // Cancelling a service request and cancelling the order both POST without a body. They
        // differ only in the path and in the view method they call.
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/celebrity/cancel/service/"+id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)== Constants.SUCCESS_CODE){
                    view.getQXSH();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
    public void getCleanOrder(String id){
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/celebrity/cancel/"+id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data)== Constants.SUCCESS_CODE){
                    view.getClaneOrder();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
