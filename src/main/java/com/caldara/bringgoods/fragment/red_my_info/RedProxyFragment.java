/*
 * Shows a paged list of Proxy records with pull-to-refresh and pull-to-load-more, fetching pages
 * through MyProxyPresenter. Each request is a JSON string built by getJson from the current
 * pageNum, a fixed page size of 10, an optional status taken from the "type" argument and the
 * logged-in user's id. The presenter answers through setMyProxyList on success or fail on error,
 * and those callbacks merge rows into proxyList and close the refresh indicators. pageNum is the
 * state shared by all of these: refresh sets it to 1, load-more raises it before the request, and
 * fail lowers it again.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ProxyAdapter;
import com.caldara.bringgoods.contract.MyProxyContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.Proxy;
import com.caldara.bringgoods.presenter.MyProxyPresenter;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedProxyFragment extends BaseFragment implements MyProxyContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyProxyPresenter proxyPresenter;
    private ProxyAdapter<Proxy> proxyAdapter;
    private List<Proxy> proxyList = new ArrayList<>();

    /**
     * One-based page index sent with every request; setMyProxyList treats page 1 as a full replace
     * and any later page as an append.
     */
    private int pageNum = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_red_proxy, container, false);
        ButterKnife.bind(this, inflate);
        // initView must run before initData, because initData calls the presenter that initView
        // creates.
        initView();
        initData();
        return inflate;
    }

    private void initData() {
        proxyPresenter.getMyProxyList(getJson());
    }

    /**
     * Example: with pageNum 2 and a "type" argument of 3 the JSON holds pageNum 2, pageSize 10,
     * status 3 and the user id; with no arguments at all, the status key is left out.
     */
    public String getJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", 10);
            Bundle arguments = getArguments();
            if (arguments != null) {
                object.put("status", arguments.getInt("type"));

            }
            // Assumes a logged-in user; getLoginUser() returning null would throw here, outside the
            // JSONException catch.
            object.put("userId", MyApplication.getLoginUser().getUserId());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }


    private void initView() {
        // The adapter shares proxyList, so the list must be changed in place and never
        // reassigned.
        proxyAdapter = new ProxyAdapter<>(proxyList, getActivity());
        listview.setAdapter(proxyAdapter);
        proxyPresenter = new MyProxyPresenter(this);
        refreshLayout.setOnLoadMoreListener(this);//上拉加载
        refreshLayout.setOnRefreshListener(this);    //下拉刷新
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Example: a load-more from page 1 raised pageNum to 2; if that request fails, pageNum
        // falls back to 1, so the next load-more asks for page 2 again. A failed refresh stays at
        // page 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setMyProxyList(List<Proxy> proxies) {
        // A null list changes nothing, neither the rows nor the refresh indicators.
        if (proxies != null) {
            if (proxies.size() > 0) {

                // Page 1 replaces the old rows, so a refresh does not stack duplicates on top of
                // them; later pages are appended.
                if (pageNum == 1) {
                    proxyList.clear();
                }
                proxyList.addAll(proxies);
                proxyAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                // An empty page after the first means the server has no further rows, so load-more
                // is marked finished with no more data, and pageNum stays on that empty page.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty first page clears the list, so the screen shows no stale rows after
                    // a refresh that returns nothing.
                    proxyList.clear();
                    proxyList.addAll(proxies);
                    proxyAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; fail() rolls it back if the request fails.
        pageNum++;
        proxyPresenter.getMyProxyList(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, whatever page load-more has reached.
        pageNum = 1;
        proxyPresenter.getMyProxyList(getJson());
    }
}
