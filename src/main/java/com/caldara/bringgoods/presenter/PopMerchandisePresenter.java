/*
 * Loads every brand-region entry with a GET and passes the list to the view. getAllPp sends the
 * request. On a success code the data part is parsed as a list of BradnZone.BrandsBean; the fial
 * path calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.PopMerchandiseContract;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PopMerchandisePresenter implements PopMerchandiseContract.Presenter {
    private PopMerchandiseContract.View view;

    public PopMerchandisePresenter(PopMerchandiseContract.View view) {
        this.view = view;
    }

    @Override
    public void getAllPp() {
        EasyHttp.get("http://203.0.113.10:31096/app/brand/region/all").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so getBeanList can build BrandsBean elements. A non-success code leaves the
                    // view uncalled.
                    Type type = new TypeToken<ArrayList<BradnZone.BrandsBean>>() {
                    }.getType();
                    view.setAllPp(GsonUtils.getBeanList(GsonUtils.getData(data), type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
