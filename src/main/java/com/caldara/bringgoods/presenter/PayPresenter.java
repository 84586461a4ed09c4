/*
 * Handles payment: getOrderPayInfo loads details for an order id, and getPay posts a payment
 * request whose result string goes straight to the view. Both report through the view passed to
 * the constructor. Both judge replies by comparing GsonUtils.getCode with SUCCESS_CODE.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.PayContract;
import com.caldara.bringgoods.mode.OrderPayInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

public class PayPresenter implements PayContract.Presenter {

    /**
     * The only state; both request callbacks report through it.
     */
    private PayContract.View view;

    public PayPresenter(PayContract.View view) {
        this.view = view;
    }


    @Override
    public void getOrderPayInfo(String orderId) {
        // The order id is a path segment, and the POST carries no body. Only a success code
        // reaches setOrderPayInfo; another code calls neither it nor fail.
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/waitPay/detail/" + orderId)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            OrderPayInfo bean = GsonUtils.getBean(GsonUtils.getData(data), OrderPayInfo.class);
                            view.setOrderPayInfo(bean);
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    //支付
    @Override
    public void getPay(String data) {
        // The JSON in data is sent unchanged. Inside setinfo and fial, the callback's own data
        // parameter shadows it, so data there refers to the reply.
        PostRequest post = EasyHttp.post("http://203.0.113.10:31096/app/pay/prePay");
        post
                .upJson(data)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                            // The data part is passed on as an unparsed string, so the view
                            // decides how to read it.
                            view.setPay(GsonUtils.getData(data));
                        } else {
                            view.fail();
                            // fail runs before the server message is shown, in the same order as
                            // the list presenters.
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(data));
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }


}
