/*
 * Loads the media profile of the logged-in user with a GET whose path ends in that user's id, maps
 * the data field onto MediaProfileBean and passes it to view.setMedia. A non-success code and a
 * transport failure both call view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MediaProfileContract;
import com.caldara.bringgoods.mode.MediaProfileBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class MediaProfilePresenter implements MediaProfileContract.Presenter {
    private MediaProfileContract.View view;

    public MediaProfilePresenter(MediaProfileContract.View view) {
        this.view = view;
    }

    @Override
    public void getMedia() {
        // The user id is read when the request is built, so the profile fetched is the one for
        // whoever is logged in at call time.
        EasyHttp.get("http://203.0.113.10:31096/app/user/media/userInfo/"+ MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE==GsonUtils.getCode(response)){
                            // The data field is handed to getBean as a JSON string and mapped onto
                            // MediaProfileBean's fields by name.
                            MediaProfileBean mediaProfileBean = GsonUtils.getBean(GsonUtils.getData(response), MediaProfileBean.class);
                            view.setMedia(mediaProfileBean);
                        }else {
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
