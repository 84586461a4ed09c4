/*
 * Fetches one goods record by id and gives it to the view as a ProductDetails object parsed from
 * the data part of the response.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.AgentGoodsContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

public class AgentGoodsPresenter implements AgentGoodsContract.Presenter {
    private AgentGoodsContract.View view;

    public AgentGoodsPresenter(AgentGoodsContract.View view) {
        this.view = view;
    }

    @Override
    public void getAgentGoods(String goodsId) {
        EasyHttp
                .get("http://203.0.113.10:31096/app/goods/agency/detail/" + goodsId)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String body) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(body)) {
                            // getCode and getData each read the same body: the envelope code is
                            // checked first, and then only the data part is parsed into the bean.
                            view.setAgentGoods(GsonUtils.getBean(GsonUtils.getData(body), ProductDetails.class));
                        } else {
                            // A server-side error reaches the view as fail and the user as a toast
                            // with the server's message; a network failure below only calls fail.
                            view.fail();
                            ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(body));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
