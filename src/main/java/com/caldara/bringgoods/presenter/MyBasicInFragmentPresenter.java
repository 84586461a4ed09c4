/*
 * Sends profile-related requests for one view: a PUT that saves the user's base info, a GET that
 * loads the star profile by user id, a PUT of area JSON, and POSTs for contact details and an auth
 * request. Each method builds an EasyHttp request and wraps an anonymous DataInfo in BaseCallBack.
 * When a reply arrives, the callback compares GsonUtils.getCode with Constants.SUCCESS_CODE before
 * it calls the view. After a successful save, modifyUserInfo chains into getHrInfo, so the view
 * gets setXgs first and later setHrInfo or fail. The only shared state is the view passed to the
 * constructor.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyBasicInFragmentContract;
import com.caldara.bringgoods.mode.HrInfo;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

public class MyBasicInFragmentPresenter implements MyBasicInFragmentContract.Presenter {

    /**
     * Set once by the constructor, and every callback reports through it, so it must be non-null
     * before any request is sent.
     */
    private MyBasicInFragmentContract.View view;


    public MyBasicInFragmentPresenter(MyBasicInFragmentContract.View view) {
        this.view = view;
    }


    /**
     * Serialises hrInfo with a fresh Gson into the PUT body and applies the same
     * Constants.READTIME30 value to the write, read and connect timeouts. The argument is final
     * because the anonymous callback reads it after the reply arrives.
     */
    public void modifyUserInfo(final HrInfo hrInfo) {
        String url = "http://203.0.113.10:31096/app/user/base/userInfo";
        PutRequest putRequest = EasyHttp.put(url)
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30);
        putRequest.upJson(new Gson().toJson(hrInfo))
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            // The view gets the object that was sent, not one parsed from the
                            // reply. The next line then reloads the profile for the logged-in
                            // user, so the data that follows comes from the server.
                            view.setXgs(hrInfo);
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

    //获取明星信息
    public void getHrInfo(String userId) {
        // The user id is concatenated as the last path segment, so an id containing slashes or
        // spaces changes the path.
        String url = "http://203.0.113.10:31096/app/user/userInfo/" + userId;
        GetRequest getRequest = EasyHttp.get(url)
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30);
        getRequest.execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    // The reply's data part is converted to an HrInfoBean before it reaches the
                    // view. Any code other than SUCCESS_CODE goes to fail instead.
                    view.setHrInfo(GsonUtils.getBean(GsonUtils.getData(data), HrInfoBean.class));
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


    /**
     * Sends the caller's JSON unchanged as the PUT body, without the custom timeouts used by the
     * other requests in this class.
     */
    public void putDhly(String json) {
        PutRequest putRequest = EasyHttp.put("http://203.0.113.10:31096/app/user/bring/area");
        putRequest.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {

                    }

                    @Override
                    public void fial(String data) {

                    }
                }));
    }

    //获取联系星的联系方式
    public void getHrXinxi(String json) {
        PostRequest post = EasyHttp.post("http://203.0.113.10:31096/app/user/celebrity/contact");
        post
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        // Only a success code reaches the view, with the data part parsed into
                        // Hxlxfs. A reply with another code calls neither setHrLxfs nor fail,
                        // while a transport failure calls fail.
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            Hxlxfs bean = GsonUtils.getBean(GsonUtils.getData(data), Hxlxfs.class);
                            view.setHrLxfs(bean);
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));

    }

    public void getDySq(String json) {
        PostRequest post = EasyHttp.post("http://203.0.113.10:31096/app/user/celebrity/douyin/auth");
        post
                .upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        // Success calls setDySq with no payload, and the reply's data part is not
                        // read.
                        if(GsonUtils.getCode(data)==Constants.SUCCESS_CODE){
                            view.setDySq();
                        }
                    }

                    @Override
                    public void fial(String data) {
                        view.fail();
                    }
                }));

    }


}
