/*
 * Fetches a page of MyScore entries by posting caller-built JSON and hands the typed list to the
 * view. A SUCCESS_CODE reply is unwrapped through its data and rows parts. Any other code, or a
 * transport failure, calls fail with no toast, unlike the list presenters that show the server
 * message.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.MyScoreContract;
import com.caldara.bringgoods.mode.MyScore;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyScorePresenter implements MyScoreContract.Presenter {

    private MyScoreContract.View view;


    public MyScorePresenter(MyScoreContract.View view) {
        this.view = view;
    }


    @Override
    public void getMyScoreList(String json) {
        String url = "http://203.0.113.10:31096/app/follow/me/list";
        PostRequest post = EasyHttp.post(url);
        post.upJson(json)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                            // The TypeToken keeps ArrayList<MyScore> at runtime so Gson builds
                            // MyScore items rather than untyped elements.
                            Type type = new TypeToken<ArrayList<MyScore>>() {
                            }.getType();
                            ArrayList<MyScore> list = GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type);
                            view.setMyScoreList(list);
                        } else {
                            // Error codes are reported without the server message, so the view
                            // only learns that the call failed.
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
