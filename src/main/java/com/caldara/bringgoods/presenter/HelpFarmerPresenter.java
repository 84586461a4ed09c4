/*
 * Loads a category list and a listing. getHeleFarmerType takes no input and decodes data into
 * AllType items. getHelpFarmer posts the caller's JSON body and decodes BrandInfo items from the
 * rows inside data, so its reply is a wrapper rather than a bare list. Both go to view.fail() on
 * fial, and getHelpFarmer also does so for a non-success code.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HelpFarmersContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HelpFarmerPresenter implements HelpFarmersContract.Presenter {
    private HelpFarmersContract.View view;

    public HelpFarmerPresenter(HelpFarmersContract.View view) {
        this.view = view;
    }

    @Override
    public void getHeleFarmerType() {
        EasyHttp.get("http://203.0.113.10:31096/app/shop/type/farmer")
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue()) {
                                    // The TypeToken keeps AllType as the element type. Here data
                                    // is read directly as the array, with no rows step.
                                    Type type=new TypeToken<ArrayList<AllType>>(){}.getType();
                                    view.setHeleFarmerType(GsonUtils.getBeanList(GsonUtils.getData(result),type));
                                }
                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));
    }

    @Override
    public void getHelpFarmer(String body) {
        // body is posted unchanged; the presenter adds nothing to it.
        EasyHttp.post("http://203.0.113.10:31096/app/farmer/region/home")
                .upJson(body)
                .execute(new BaseCallBack()
                .reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                            Type type=new TypeToken<ArrayList<BrandInfo>>(){}.getType();
                            // Unwraps in two steps: GsonUtils.getData takes the data part, then
                            // getRowsData takes its rows part. Only those rows are decoded as
                            // BrandInfo items.
                            view.setHelpFarmer(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)),type));
                        }else
                            view.fail();
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));

    }

}
