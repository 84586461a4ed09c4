/*
 * Handles two requests for one view: posting background-image JSON, and loading the star profile
 * for a user id. A successful upload calls uploadSuccess and then getHrInfo for the logged-in
 * user, so the view next receives setXqInfo with fresh data, or fail. Both requests apply
 * Constants.READTIME30 to the write, read and connect timeouts. Unlike the other presenters here,
 * this class implements no Presenter interface.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyNetRedFragmentContract;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class MyNetRedFragmentPresenter {

    /**
     * Target for every callback below; set only by the constructor.
     */
    private MyNetRedFragmentContract.View view;

    public MyNetRedFragmentPresenter(MyNetRedFragmentContract.View view) {
        this.view = view;
    }

    //上传背景图
    public void uploadBackgroundImg(String json){
        String url = "http://203.0.113.10:31096/app/user/background/images";
        PostRequest post = EasyHttp.post(url)
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30);
        post.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        // A success code triggers two view events in order: uploadSuccess now,
                        // then the result of the profile reload once the second request replies.
                        if (Constants.SUCCESS_CODE == GsonUtils.getCode(data))
                        {
                            view.uploadSuccess();
                            getHrInfo(MyApplication.getLoginUser().getUserId());
                        } else {
                            view.fail();
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();

                    }
                }));
    }

    //明星信息
    public void getHrInfo(String userId) {
        // The user id is appended as the last path segment. On success, the reply's data part is
        // parsed into HrInfoBean.
        String url = "http://203.0.113.10:31096/app/user/userInfo/"+userId;
        GetRequest get = EasyHttp.get(url)
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30);
        get.execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    HrInfoBean hrInfoBean = GsonUtils.getBean(GsonUtils.getData(data), HrInfoBean.class);
                    view.setXqInfo(hrInfoBean);
                } else {
                    view.fail();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));

    }



}
