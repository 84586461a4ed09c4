/*
 * Loads search results for one screen from four server endpoints and pushes them into the
 * SearchDetailsContract view. Each method sends one EasyHttp request and wraps a DataInfo callback
 * with BaseCallBack.reulst. In setinfo, the response code is checked against
 * Constants.SUCCESS_CODE before the data part becomes a typed list for the matching view setter. A
 * non-success code or a call to fial ends in view.fail(); the view set in the constructor is the
 * only state.
 */
package com.caldara.bringgoods.presenter;

import android.net.Uri;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SearchDetailsContract;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SearchDetailsPresenter implements SearchDetailsContract.Presenter {

    private SearchDetailsContract.View view;

    public SearchDetailsPresenter(SearchDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void getBrandSearch(String key, int page) {
        // Uri.encode keeps the key a single path segment, so "red tea/x" is sent as
        // "red%20tea%2Fx" before the slash and page number are appended.
        EasyHttp.get("http://203.0.113.10:31096/app/brand/region/home/search/" + Uri.encode(key) + "/" + page).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE==GsonUtils.getCode(data)) {
                    // TypeToken is subclassed anonymously so the generic ArrayList<BrandSearch>
                    // type survives erasure and the elements are built as BrandSearch.
                    Type type = new TypeToken<ArrayList<BrandSearch>>() {
                    }.getType();
                    view.setBrandSearch(GsonUtils.getBeanList(GsonUtils.getData(data),type));
                } else {
                    // The view is told first, then the server's message is shown as a toast that
                    // uses the application instance as its context rather than the view.
                    view.fail();
                    ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(data));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getBigCoffeeSearch(String params) {
        // params goes out unchanged as the JSON body, so the caller must already have serialized
        // it.
        EasyHttp.post("http://203.0.113.10:31096/app/celebrity/region/home").upJson(params).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    Type type = new TypeToken<ArrayList<HomeRedphb>>() {
                    }.getType();
                    // Unlike getBrandSearch, the list is read from GsonUtils.getRowsData applied
                    // to the data part, and a non-success code shows no toast.
                    view.setBigCoffeeSearch(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)), type));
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

    @Override
    public void getHomeBring(String params) {
        EasyHttp.post("http://203.0.113.10:31096/app/home/ranking/bring").upJson(params).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    Type type = new TypeToken<ArrayList<DhMode>>() {
                    }.getType();
                    // DhMode items are parsed straight from the data part, in the same shape as
                    // getBrandSearch.
                    view.setHomeBring(GsonUtils.getBeanList(GsonUtils.getData(data), type));
                } else {
                    view.fail();
                    ToastUtils.getInstanc(MyApplication.getInstance()).showToast(GsonUtils.getMessage(data));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getGoodSearch(String params) {
        EasyHttp.post("http://203.0.113.10:31096/app/goods/search").upJson(params).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE==GsonUtils.getCode(data)) {
                    Type type = new TypeToken<ArrayList<BrandInfo>>() {
                    }.getType();
                    // Goods results share the getRowsData step with getBigCoffeeSearch and are
                    // mapped to BrandInfo items.
                    view.setGoodSearch(GsonUtils.getBeanList(GsonUtils.getRowsData(GsonUtils.getData(data)),type));
                }else {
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
