/*
 * Asks the server whether the logged-in user's data is finished and tells the view whether to show
 * the factory dialog. The data field is compared with the literal "true", so showFactoryDialog
 * gets true only for that exact text. A non-success code or a transport failure calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MainContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class MainPresenter implements MainContract.Presenter {

    private MainContract.View view;

    public MainPresenter(MainContract.View view){
        this.view=view;
    }

    @Override
    public void checkFactoryDialog() {
        // MyApplication.getLoginUser must already return a user, because its id is read while the
        // path is built.
        EasyHttp.get("http://203.0.113.10:31096/app/user/data/finish/"+ MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack()
                .reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            String isAgree= GsonUtils.getData(response);
                            // equals is called on the extracted string, so "True" or "1" map to
                            // false, and a null returned by getData would throw here.
                            view.showFactoryDialog(isAgree.equals("true"));
                        }else{
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));

    }
}
