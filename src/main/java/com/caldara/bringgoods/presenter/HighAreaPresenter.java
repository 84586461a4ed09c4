/*
 * Posts a caller-built JSON body, then reads data and then its rows. Those rows are decoded as
 * HighArea items and handed to view.setHighArea. A non-success code and the fial callback both end
 * in view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HighAreaContract;
import com.caldara.bringgoods.mode.HighArea;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HighAreaPresenter implements HighAreaContract.Presenter {
    private HighAreaContract.View view;

    public HighAreaPresenter(HighAreaContract.View view) {
        this.view = view;
    }

    @Override
    public void getHighArea(String body) {
        // body passes through unchanged, so any paging or filter fields must already be in it.
        EasyHttp.post("http://203.0.113.10:31096/app/commission/region/home")
                .upJson(body)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                // intValue() turns SUCCESS_CODE into an int, so == compares values
                                // and not Integer references. Placing the constant first gives the
                                // same result.
                                if (Constants.SUCCESS_CODE.intValue()==GsonUtils.getCode(result)){
                                    // The TypeToken carries HighArea through erasure so the rows
                                    // decode into typed items.
                                    Type type=new TypeToken<ArrayList<HighArea>>(){}.getType();
                                    view.setHighArea(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)),type));
                                }else
                                    view.fail();
                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));

    }
}
