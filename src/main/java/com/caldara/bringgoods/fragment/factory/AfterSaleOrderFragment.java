/*
 * Shows a paged list of order records with pull-to-refresh and load-more. onCreateView binds the
 * views, creates the presenter and adapter, then requests page 1. Refresh resets pageNum to 1 and
 * load-more increments it; getJson builds each request body from that counter. The presenter
 * answers through setOrderList, which replaces or appends rows in the list the adapter shows, or
 * through fail.
 */
package com.caldara.bringgoods.fragment.factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ThOrderAdapter;
import com.caldara.bringgoods.contract.SamplingOrderContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.CjOrderList;
import com.caldara.bringgoods.presenter.SamplingOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, SamplingOrderContract.View {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Handed to the adapter by reference, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<CjOrderList> list = new ArrayList<>();
    private ThOrderAdapter<CjOrderList> thOrderAdapter;
    /**
     * Page number, starting at 1, of the latest request; getJson reads it, so it is set before
     * each request body is built.
     */
    private int pageNum = 1;
    private SamplingOrderPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_after_sale_order, container, false);
        ButterKnife.bind(this,v);
        // initView must run first: it creates the presenter that initData calls, and both use the
        // fields ButterKnife.bind has just set.
        initView();
        initData();
        return v;
    }

    private void initData() {
        presenter.getOderList(getJson());
    }

    /**
     * For pageNum 2 and a "type" argument of 3 this gives
     * {"pageSize":10,"pageNum":2,"status":3,"userId":...}; with no arguments status is left out,
     * and a JSONException is only printed while the fields put so far are still returned.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize",10);
            jsonObject.put("pageNum",pageNum);
            Bundle bundle = getArguments();
            if (bundle!=null){
                jsonObject.put("status",bundle.getInt("type"));
            }
            // Needs a logged-in user, because getLoginUser() is dereferenced directly.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    private void initView() {
        presenter = new SamplingOrderPresenter(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        thOrderAdapter = new ThOrderAdapter<>(list,getActivity());
        listview.setAdapter(thOrderAdapter);
    }



    @Override
    public void setOrderList(List<CjOrderList> list) {
        if (list!=null){
            if (list.size()>0){
                // Page 1 replaces the rows and later pages append: a refresh returning 10 rows
                // clears the old ones first, while load-more on page 2 adds its 10 after them.
                if (pageNum==1){
                    this.list.clear();
                }
                this.list.addAll(list);
                thOrderAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else {
                // An empty later page switches the footer to no-more-data; an empty first page
                // clears the list so no rows show. A null list is ignored.
                if (pageNum!=1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    this.list.clear();
                    this.list.addAll(list);
                    thOrderAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNum++;
        presenter.getOderList(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        presenter.getOderList(getJson());
    }

    @Override
    public void fail() {
        // A failed load-more gives back its page, so the next pull asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
