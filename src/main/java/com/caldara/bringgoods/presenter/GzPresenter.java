/*
 * Holds two mirrored requests for the logged-in user and a target id: getGz adds a follow with
 * POST, and getQxGz cancels one with PUT. Each success reports true to its own view setter, setGZ
 * or setXQGZ. The fial callback of either goes to view.fail(). No follow state is kept here, so
 * two calls in quick succession issue two separate asynchronous requests whose replies can arrive
 * in any order.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.GzContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class GzPresenter implements GzContract.Presenter {

    private GzContract.View view;

    public GzPresenter(GzContract.View view) {
        this.view = view;
    }

    @Override
    public void getQxGz(String id) {
        // The path order is user id, then target id, the same as in getGz. Both calls therefore
        // address one follow relation by the same pair.
        EasyHttp.put("http://203.0.113.10:31096/app/follow/cancel/"+ MyApplication.getLoginUser().getUserId()+"/"+id)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue())
                                    view.setXQGZ(true);
                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));
    }

    @Override
    public void getGz(String id) {
        // Uses the same path shape as the cancel call, but sends a POST to the add endpoint.
        EasyHttp.post("http://203.0.113.10:31096/app/follow/add/"+ MyApplication.getLoginUser().getUserId()+"/"+id)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue())
                                    view.setGZ(true);
                            }

                            @Override
                            public void fial(String result) {
                                view.fail();
                            }
                        }));
    }
}
