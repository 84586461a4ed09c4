/*
 * Backs the media profile screen: getMediaInfo and getAgent load two profiles for the logged-in
 * user, and changeUserName and changeTx send PUT updates. Each request takes its user id from
 * MyApplication.getLoginUser, so a user must be logged in before any of them runs. The two loads
 * call view.fail on a non-success code or a transport failure. The two updates call the view only
 * on success, and a transport failure goes to view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MedialFragmentContract;
import com.caldara.bringgoods.mode.AgentBean;
import com.caldara.bringgoods.mode.MediaProfileBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaFragmentPresenter implements MedialFragmentContract.Presenter {
    private MedialFragmentContract.View view;
    public MediaFragmentPresenter(MedialFragmentContract.View view) {
        this.view=view;
    }

    @Override
    public void getMediaInfo() {
        // Same endpoint and bean as MediaProfilePresenter.getMedia, but the result is delivered
        // through setMide.
        EasyHttp.get("http://203.0.113.10:31096/app/user/media/userInfo/"+ MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE==GsonUtils.getCode(response)){
                            MediaProfileBean mediaProfileBean = GsonUtils.getBean(GsonUtils.getData(response), MediaProfileBean.class);
                            view.setMide(mediaProfileBean);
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

    @Override
    public void getAgent() {
        // Same unwrap-and-map steps as getMediaInfo, but against the agent profile path and into
        // an AgentBean.
        EasyHttp.get("http://203.0.113.10:31096/app/user/agent/userInfo/"+ MyApplication.getLoginUser().getUserId())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (Constants.SUCCESS_CODE==GsonUtils.getCode(response)){
                            AgentBean agentBean = GsonUtils.getBean(GsonUtils.getData(response), AgentBean.class);
                            view.setAgent(agentBean);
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

    @Override
    public void changeUserName(String name) {
        // Body carries nickName and userId; the catch only prints the stack trace, so the PUT
        // still goes out with whatever keys were added before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickName",name);
            jsonObject.put("userId",MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.put("http://203.0.113.10:31096/app/user/nickName")
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            // Echoes the name the caller sent rather than a value from the
                            // response, so the view shows what was submitted once the server
                            // accepts it.
                            view.changeUserName(name);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }

    @Override
    public void changeTx(String headImageUrl) {
        // Only the URL string is sent, together with userId; no image data goes through this
        // request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("headImageUrl",headImageUrl);
            jsonObject.put("userId",MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.put("http://203.0.113.10:31096/app/user/headImage/")
                .upJson(jsonObject.toString())
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response)==Constants.SUCCESS_CODE){
                            // success takes no arguments, so a view that needs the new URL has to
                            // keep the value it passed in.
                            view.success();
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
