/*
 * Fetches the hot-search list for a business id and hands it to the SearchContract view as plain
 * strings. Each call sends one GET request. When the response code equals Constants.SUCCESS_CODE,
 * the data part is parsed as an ArrayList<String> and passed to setAllSearchType.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SearchContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SearchPresenter implements SearchContract.Presenter {
    private SearchContract.View view;

    public SearchPresenter(SearchContract.View view) {
        this.view = view;
    }

    @Override
    public void getAllSearchType(int businessId) {
        EasyHttp.get("http://203.0.113.10:31096/config/hot/search/" + businessId).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // Only a success code reaches the view; any other code leads to no view call,
                // while a failed request goes to view.fail().
                if (GsonUtils.getCode(data)==Constants.SUCCESS_CODE) {
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    view.setAllSearchType(GsonUtils.getBeanList(GsonUtils.getData(data),listType));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
