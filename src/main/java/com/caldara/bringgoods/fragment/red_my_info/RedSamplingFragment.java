/*
 * Lists sample orders page by page, with pull-to-refresh and load-more, through
 * SampOrderPresenter, and opens a product screen when a row is tapped. Requests are JSON strings
 * built by getJson from pageNum, a page size of 10, the user id and the status taken from the
 * "type" argument. The presenter reports back through setSampList or fail. An OrderCl event on
 * EventBus also reloads the first page, so other screens can make this list refresh. The
 * subscription starts when the view is created and ends in onDestroy.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.adapter.SamplingAdapter;
import com.caldara.bringgoods.contract.SampOrderList;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.OrderCl;
import com.caldara.bringgoods.mode.SampOrder;
import com.caldara.bringgoods.presenter.SampOrderPresenter;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RedSamplingFragment extends BaseFragment implements SampOrderList.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    MyListView listview;
    private SampOrderPresenter presenter;
    private int pageNum = 1;
    private List<SampOrder> orderList = new ArrayList<>();
    private SamplingAdapter<SampOrder> samplingAdapter;
    /**
     * Status sent with every request; -1 stays in place only when the fragment has no arguments.
     */
    private int status = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_sampling, container, false);
        ButterKnife.bind(this, view);
        // Registered on view creation but unregistered only in onDestroy; a second onCreateView
        // for the same instance finds it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView has to run before initData, because it creates the presenter that initData
        // calls.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any posted OrderCl; the event's contents are ignored and the
     * list is reloaded from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubOrder(OrderCl cl) {
        pageNum = 1;
        presenter.getSampList(getJson());
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when "type" is absent, so arguments without that key give
            // status 0, not -1.
            status = arguments.getInt("type");
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new SampOrderPresenter(this);
        samplingAdapter = new SamplingAdapter<>(orderList, getActivity());
        listview.setAdapter(samplingAdapter);
        // The position indexes orderList directly, so the adapter must show orderList in the
        // same order.
        listview.setOnItemClickListener((parent, view, position, id) ->
        {
            // A goodsKind of 1 opens ProductDetailsActivity and every other value opens
            // AgentGoodsActivity; both receive the row's goodsId under "id".
            if (orderList.get(position).getGoodsKind() == 1) {
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                        .putExtra("id", orderList.get(position).getGoodsId()));
            } else {
                startActivity(new Intent(getActivity(), AgentGoodsActivity.class)
                        .putExtra("id", orderList.get(position).getGoodsId()));
            }
        });
    }

    private void initData() {
        presenter.getSampList(getJson());
    }

    /**
     * Unlike the proxy list, status is always included. Example: a refresh with no arguments sends
     * pageNum 1, pageSize 10, the user id and status -1.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            // Assumes a logged-in user; a null from getLoginUser() throws outside the catch.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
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

    @Override
    public void setSampList(List<SampOrder> orders) {
        // A null list changes nothing, neither the rows nor the refresh indicators.
        if (orders != null) {
            if (orders.size() > 0) {

                // Page 1 replaces the rows; any later page is appended to them.
                if (pageNum == 1) {
                    orderList.clear();
                }
                orderList.addAll(orders);
                samplingAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                // An empty later page stops further load-more; an empty first page clears the list
                // and closes both indicators.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    orderList.clear();
                    orderList.addAll(orders);
                    samplingAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 whatever load-more has reached.
        pageNum = 1;
        presenter.getSampList(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request is built; fail lowers it again if the request
        // fails.
        pageNum++;
        presenter.getSampList(getJson());
    }
}
