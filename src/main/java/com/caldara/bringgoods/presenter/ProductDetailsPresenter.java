/*
 * Requests one product's details by id and gives a ProductDetails bean to the view. Unlike several
 * sibling presenters, a non-success code and the fial path both end in view.fail. Each handled
 * response therefore leads to exactly one of setProductDetails or fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.ProductDetailsContract;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class ProductDetailsPresenter implements ProductDetailsContract.Presenter {
    private ProductDetailsContract.View view;

    public ProductDetailsPresenter(ProductDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void getProductDetails(String id) {
        // The id is appended straight onto the path, so an id of 42 requests a path ending in
        // detail/42.
        EasyHttp.get("http://203.0.113.10:31096/app/goods/bring/detail/" + id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    view.setProductDetails(GsonUtils.getBean(GsonUtils.getData(data), ProductDetails.class));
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
