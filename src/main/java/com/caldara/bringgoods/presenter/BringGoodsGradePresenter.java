/*
 * Reads and changes the current user's bring-goods level. Both calls take the user id from
 * MyApplication.getLoginUser() at call time and put it in the path. getGrade fetches one GradeBean
 * for setGrade. getLevel posts the chosen level and reports success as setLevel(true).
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.BringGoodsGradeContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.GradeBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class BringGoodsGradePresenter implements BringGoodsGradeContract.Presenter{

    private BringGoodsGradeContract.View view;

    public BringGoodsGradePresenter(BringGoodsGradeContract.View view){
        this.view = view;
    }

    @Override
    public void getGrade() {
        EasyHttp.get("http://203.0.113.10:31096/app/bring/level/celebrity/data/"+MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        if (Constants.SUCCESS_CODE == code){
                            // The data field here is a single object, so it goes through getBean
                            // with GradeBean rather than a list parse.
                            view.setGrade(GsonUtils.getBean(GsonUtils.getData(data),GradeBean.class));
                        }else{
                            view.fail();
                        }

                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void getLevel(int level) {
        // Example: user id 12 and level 3 post to a path ending in /level/12/3 with no body; the
        // level travels only in the path.
        EasyHttp.post("http://203.0.113.10:31096/app/bring/level/celebrity/level/"+MyApplication.getLoginUser().getUserId()+"/"+level)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        int code = GsonUtils.getCode(data);
                        // Only a success code calls setLevel, and always with true. Other codes
                        // make no view call, and a failed call goes to view.fail().
                        if (Constants.SUCCESS_CODE == code){
                            view.setLevel(true);
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));
    }
}
