/*
 * Shows a paged list of agent records with pull-to-refresh and load-more. onCreateView binds the
 * views, creates the presenter and adapter in initView, then requests page 1 through initData.
 * onRefresh sets pageNum to 1 and onLoadMore increments it before the presenter is asked again
 * with a body from getJson. Results return through setAgentManagment, which replaces or appends
 * rows in the list the adapter holds, and errors through fail, which rolls back a load-more page.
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
import com.caldara.bringgoods.adapter.AgentApplicationAdapter;
import com.caldara.bringgoods.contract.AgentManagmentContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.AgentManagment;
import com.caldara.bringgoods.presenter.AgentManagmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentManagmentFragment extends BaseFragment implements AgentManagmentContract.View, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<AgentManagment> list = new ArrayList<>();
    private AgentManagmentPresenter presenter;
    private AgentApplicationAdapter<AgentManagment> agentApplicationAdapter;
    /**
     * Page number, starting at 1, of the latest request; refresh and load-more update it before
     * getJson reads it.
     */
    private int pageNum = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_agent_managment, container, false);
        ButterKnife.bind(this,v);

        // Order matters: initData uses the presenter that initView creates.
        initView();

        initData();
        return v;
    }

    /**
     * The status comes from the "pos" argument: pageNum 1 with pos 2 gives
     * {"pageSize":10,"pageNum":1,"status":2,"userId":...}. A JSONException is only printed, and
     * the partly filled object is still returned.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize",10);
            jsonObject.put("pageNum",pageNum);
            Bundle bundle = getArguments();
            if (bundle!=null){
               jsonObject.put("status", bundle.getInt("pos"));
            }
            // getLoginUser() is dereferenced without a check, so a logged-in user is required.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }

    private void initData() {
        presenter.getAgentManagmnet(getJson());
    }

    private void initView() {
        presenter = new AgentManagmentPresenter(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        agentApplicationAdapter = new AgentApplicationAdapter<>(list,getActivity());
        listview.setAdapter(agentApplicationAdapter);



    }

    @Override
    public void setAgentManagment(List<AgentManagment> list) {
        if (list!=null){
            if (list.size()>0){
                // Page 1 replaces the rows and later pages append; finishLoadMore(true) and
                // finishRefresh(true) report success, so whichever indicator is running stops.
                if (pageNum==1){
                    this.list.clear();
                }
                this.list.addAll(list);
                agentApplicationAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }else {
                // An empty later page ends paging with the no-more-data footer; an empty first
                // page clears the rows. A null list changes nothing.
                if (pageNum!=1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    this.list.clear();
                    this.list.addAll(list);
                    agentApplicationAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                }
            }
        }

    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more of page 3 leaves pageNum at 2, so the next pull asks for page 3
        // again; a failed refresh keeps it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNum++;
        presenter.getAgentManagmnet(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        presenter.getAgentManagmnet(getJson());
    }

}
