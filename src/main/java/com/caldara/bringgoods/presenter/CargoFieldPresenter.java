/*
 * Fetches every shop type with a body-less GET and hands the list to setAllType. The data field is
 * parsed directly as ArrayList<AllType>, with no rows unwrapping. A non-success code and a failed
 * call both end in view.fail(), so the view handles a single error path for this load.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CargoFieldPresenter implements CargoFieldContract.Presenter {

    private CargoFieldContract.View view;

    public CargoFieldPresenter(CargoFieldContract.View view) {
        this.view = view;
    }

    @Override
    public void getAllType() {
        EasyHttp.get("http://203.0.113.10:31096/app/shop/type/all").execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                int code = GsonUtils.getCode(data);
                if (Constants.SUCCESS_CODE == code) {
                    // The TypeToken captures ArrayList<AllType>, so the element type survives
                    // erasure and Gson builds AllType objects.
                    Type type = new TypeToken<ArrayList<AllType>>() {}.getType();
                    view.setAllType(GsonUtils.getBeanList(GsonUtils.getData(data), type));
                }else {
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
