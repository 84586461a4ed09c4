/*
 * Requests the level list for the logged-in user and a caller-given level number. The data part is
 * decoded into LevelListBean items for view.setLevelList, and the fial callback ends in
 * view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.GradeFragmentContract;
import com.caldara.bringgoods.mode.LevelListBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GradeFragmentPresenter implements GradeFragmentContract.Presenter {
    private GradeFragmentContract.View view;

    public GradeFragmentPresenter(GradeFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getLevelList(int level) {
        // The path ends with the user id, then the level, in that order. For example, user id 42
        // and level 2 give a path ending in "/42/2", with the int level written in decimal.
        EasyHttp.get("http://203.0.113.10:31096/app/bring/level/level/list/"+MyApplication.getLoginUser().getUserId()+"/"+level)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (GsonUtils.getCode(result)==Constants.SUCCESS_CODE.intValue()){
                            // The TypeToken carries the LevelListBean element type, which
                            // ArrayList.class alone would lose to erasure.
                            Type type=new TypeToken<ArrayList<LevelListBean>>(){}.getType();
                            view.setLevelList(GsonUtils.getBeanList(GsonUtils.getData(result),type));
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
