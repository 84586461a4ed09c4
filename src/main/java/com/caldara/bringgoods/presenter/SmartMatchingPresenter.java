/*
 * Runs the smart-matching requests for the logged-in user and reports their results to the
 * SmartMatchingContract view. getContNum reads a count by user id. getSmartMactching and
 * getCsSmartMactching post caller-built JSON and parse the replies into SmartMatching or
 * CsSmartMatching lists. Each callback forwards data only when the code equals
 * Constants.SUCCESS_CODE, and a failed request calls view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SmartMatchingContract;
import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.mode.SmartMatching;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SmartMatchingPresenter implements SmartMatchingContract.Presenter {

    private SmartMatchingContract.View view;

    public SmartMatchingPresenter(SmartMatchingContract.View view) {
        this.view = view;
    }

    @Override
    public void getContNum() {
        // The user id comes from MyApplication.getLoginUser(), so a login user must be set before
        // this is called; a null user would throw NullPointerException before any request is sent.
        EasyHttp.get("http://203.0.113.10:31096/app/user/match/count/"+ MyApplication.getLoginUser().getUserId()).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE==GsonUtils.getCode(data)) {
                    // The data part is handed over as GsonUtils.getData returns it, with no list
                    // or bean parsing.
                    view.setContNum(GsonUtils.getData(data));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getSmartMactching(String params) {
        EasyHttp.post("http://203.0.113.10:31096/app/smart/match/celebrity").upJson(params).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // Any non-success code ends here with no view call; only fial reports failure to
                // the view.
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    Type type = new TypeToken<ArrayList<SmartMatching>>() {
                    }.getType();
                    view.setSmartMactching(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getCsSmartMactching(String params) {
        // Follows the same flow as getSmartMactching, but posts to the store matching endpoint and
        // uses CsSmartMatching as the element type.
        EasyHttp.post("http://203.0.113.10:31096/app/smart/match/store").upJson(params).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    Type type = new TypeToken<ArrayList<CsSmartMatching>>() {
                    }.getType();
                    view.setCsSmartMactching(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
