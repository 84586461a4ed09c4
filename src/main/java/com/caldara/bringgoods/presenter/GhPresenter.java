/*
 * Fetches one page of goods for a view. getGhList posts the caller's JSON, and BaseCallBack passes
 * the raw answer to the DataInfo below. That DataInfo either unwraps the list for
 * GhContract.View.setGhList or calls view.fail. The view given to the constructor receives the
 * result of every call.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.GhContract;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GhPresenter implements GhContract.Presenter {

    private GhContract.View view;

    public GhPresenter(GhContract.View view) {
        this.view = view;
    }

    /**
     * The body is the goods request of HomeTjPresenter.getTjbk plus an optional typeId, e.g.
     * {"typeId":"12","pageSize":10,"pageNum":2}.
     */
    @Override
    public void getGhList(String json) {
        // The JSON string is sent as the request body unchanged, so the caller builds the paging
        // fields and the optional typeId.
        EasyHttp.post("http://203.0.113.10:31096/app/home/feature/goods")
                .upJson(json)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                // intValue unboxes the success code so numbers are compared. A
                                // body that isn't JSON yields -1 from getCode and goes to fail.
                                if (Constants.SUCCESS_CODE.intValue() == GsonUtils.getCode(result)) {
                                    Type type = new TypeToken<ArrayList<FeatureGoods>>() {}.getType();
                                    // Unwraps twice: first the "data" text, then its "rows" text,
                                    // which Gson turns into the FeatureGoods list.
                                    view.setGhList(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(result)), type));
                                } else {
                                    view.fail();
                                }
                            }

                            @Override
                            public void fial(String error) {
                                // Transport errors reach the view the same way as a non-success
                                // code.
                                view.fail();
                            }
                        }));
    }
}
