/*
 * Shows a paged, pull-to-refresh list of order records and reloads from page 1 whenever an OrderCl
 * event is posted on the default EventBus. onCreateView binds the views, registers the fragment
 * with the bus, creates the presenter and adapter, then requests page 1; the registration lasts
 * until onDestroy. Refresh, load-more and the event all set pageNum and then send a body from
 * getJson to the presenter. Answers arrive in setOrderList, which replaces or appends rows in the
 * list the adapter shows, and failures arrive in fail, which rolls back a load-more page.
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
import com.caldara.bringgoods.adapter.CsGlddAdapter;
import com.caldara.bringgoods.contract.SamplingOrderContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.CjOrderList;
import com.caldara.bringgoods.mode.OrderCl;
import com.caldara.bringgoods.presenter.SamplingOrderPresenter;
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

public class SamplingOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, SamplingOrderContract.View {
    @BindView(R.id.listview)
    ListView listview;

    private CsGlddAdapter<CjOrderList> csGlddAdapter;
    /**
     * Shared with the adapter by reference and changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private List<CjOrderList> list = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number, starting at 1, of the latest request; getJson reads it when the body is built.
     */
    private int pageNum = 1;
    private SamplingOrderPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sampling_order, container, false);
        ButterKnife.bind(this,v);
        // Unregistered only in onDestroy, so a view created again on the same instance finds the
        // fragment already registered and does not register it a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before initData, because it creates the presenter that initData calls.
        initView();
        initData();
        return v;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may touch the list views; the
     * event's content is not read, and any OrderCl just triggers a page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreadModeSuch(OrderCl orderCl){
        pageNum = 1;
        presenter.getOderList(getJson());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the bus keeps a reference to the fragment
        // until this runs.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

        presenter.getOderList(getJson());
    }

    /**
     * For pageNum 3 and a "type" argument of 1 the body is
     * {"pageSize":10,"pageNum":3,"status":1,"userId":...}; with no arguments status is left out,
     * and a JSONException is only printed.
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
            // This requires a logged-in user, because getLoginUser() is not null-checked.
            jsonObject.put("userId",MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    private void initView() {
        presenter = new SamplingOrderPresenter(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        csGlddAdapter = new CsGlddAdapter<>(list,getActivity());
        listview.setAdapter(csGlddAdapter);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        presenter.getOderList(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNum++;
        presenter.getOderList(getJson());
    }

    @Override
    public void setOrderList(List<CjOrderList> list) {
        if (list!=null){
            if (list.size()>0){
                // Page 1, after a refresh or an OrderCl event, clears the old rows before adding;
                // later pages append.
                if (pageNum==1){
                    this.list.clear();
                }
                this.list.addAll(list);
                csGlddAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else {
                // An empty later page switches the footer to no-more-data; an empty first page
                // empties the list. A null list is ignored.
                if (pageNum!=1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    this.list.clear();
                    this.list.addAll(list);
                    csGlddAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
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
