/*
 * Asks the server about the relation between the logged-in user and another id, and reports a
 * boolean to the view.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyInfoContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

public class MyInfoPresenter implements MyInfoContract.Presenter {

    private MyInfoContract.View view;


    public MyInfoPresenter(MyInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getGz(String id) {
        // The logged-in user's id is read from MyApplication at call time, so a user must be
        // logged in before this runs. The given id follows it as the last segment.
        String url = "http://203.0.113.10:31096/app/follow/relation/" + MyApplication.getLoginUser().getUserId()+"/"+id;
        GetRequest get = EasyHttp.get(url);
        get.execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    // The data part is compared as text, so only exactly "true" gives true and any
                    // other value, such as "false" or "TRUE", gives false. A non-success code
                    // calls neither isGz nor fail.
                    if(GsonUtils.getData(data).equals("true")){
                        view.isGz(true);
                    }else{
                        view.isGz(false);
                    }
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
