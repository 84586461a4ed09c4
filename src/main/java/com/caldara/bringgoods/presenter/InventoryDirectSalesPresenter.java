/*
 * Posts a caller-built JSON body to the regional stock home endpoint and hands the parsed result
 * to the view. On the success code, the response's data field is unwrapped and its rows element is
 * turned into a list of InventoryDirectSales for setInventoryDirectSales. A non-success code and a
 * transport failure both end in view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.InventoryDirectSalesContract;
import com.caldara.bringgoods.mode.InventoryDirectSales;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InventoryDirectSalesPresenter implements InventoryDirectSalesContract.Presenter {
    private InventoryDirectSalesContract.View view;

    public InventoryDirectSalesPresenter(InventoryDirectSalesContract.View view) {
        this.view = view;
    }

    @Override
    public void getInventoryDirectSales(String requestBody) {
        EasyHttp.post("http://203.0.113.10:31096/app/stock/region/home")
                .upJson(requestBody)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(response)){
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, which ArrayList.class alone cannot carry, so Gson builds
                            // InventoryDirectSales elements rather than generic maps.
                            Type type = new TypeToken<ArrayList<InventoryDirectSales>>() {}.getType();
                            List<InventoryDirectSales> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(response)), type);
                            view.setInventoryDirectSales(list);
                        }else {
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
