/*
 * Loads one page of works for a star id through a GET whose path ends in the id and the page
 * number. Constants.READTIME30 is applied to all three timeouts. The reply code chooses one of
 * three outcomes: a parsed list, null for Constants.NULL_RESULT, or fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.OpusListContract;
import com.caldara.bringgoods.mode.WorkBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OpusListPresenter implements OpusListContract.Presenter {
    private OpusListContract.View view;

    public OpusListPresenter(OpusListContract.View view) {
        this.view = view;
    }


    @Override
    public void getList(String starId, int page) {
        // Both values are joined into the path; for example, starId "42" and page 3 end the path
        // in /opus/42/3. The page is sent unchanged, so the caller's numbering is used.
        String url = "http://203.0.113.10:31096/app/user/look/opus/" + starId + "/"+page;
        GetRequest getRequest = EasyHttp.get(url)
                .writeTimeOut(Constants.READTIME30)
                .readTimeOut(Constants.READTIME30)
                .connectTimeout(Constants.READTIME30);
        getRequest
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String data) {
                        if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE ) {
                            Type type = new TypeToken<ArrayList<WorkBean>>() {
                            }.getType();
                            // Unlike the other list presenters, this one parses the data part
                            // itself as the array, with no rows step, using a new Gson instance.
                            List<WorkBean> list = new Gson().fromJson(GsonUtils.getData(data), type);
                            view.setList(list);
                        }else if(GsonUtils.getCode(data) == Constants.NULL_RESULT){
                            // The view must accept null as meaning no results, which is distinct
                            // from an empty list.
                            view.setList(null);
                        }  else {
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
