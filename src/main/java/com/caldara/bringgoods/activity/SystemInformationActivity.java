/*
 * Lists the user's messages in two tabs, notifications and order messages. Both tabs share one
 * list, one adapter and one pageNum, and type selects which presenter call getData makes.
 * Switching tabs recolors the labels, empties the list and restarts at page 1; refresh and
 * load-more only change pageNum. Each presenter callback drops its result unless its own tab is
 * still selected. Otherwise setList replaces the list, appends to it or ends paging, and then
 * finishes both refresh and load-more.
 */
package com.caldara.bringgoods.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.MessageAdapter;
import com.caldara.bringgoods.contract.MessageContract;
import com.caldara.bringgoods.mode.MyMessage;
import com.caldara.bringgoods.presenter.MessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知：通知消息和订单消息两个标签
 */
public class SystemInformationActivity extends BaseActivity implements MessageContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_tz)
    TextView tvTz;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MessagePresenter presenter;
    private MessageAdapter adapter;
    private List<MyMessage> list = new ArrayList<>();
    /**
     * 0 通知消息，1 订单消息
     */
    private int type = 0;
    private int pageNum = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_system_information;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("系统通知");
        presenter = new MessagePresenter(this);
        adapter = new MessageAdapter(this, list);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The notification tab starts highlighted, matching the initial type 0.
        tvTz.setTextColor(Color.parseColor("#F6674B"));
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            // Every request carries the id of the logged-in user from MyApplication.getLoginUser.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // type 0 requests notifications; any other value requests order messages.
        if (type == 0) {
            presenter.getMessage(jsonObject.toString());
        } else {
            presenter.getOrderMessageList(jsonObject.toString());
        }
    }

    @OnClick({R.id.tv_tz, R.id.tv_dd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tz:
                type = 0;
                tvTz.setTextColor(Color.parseColor("#F6674B"));
                tvDd.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_dd:
                type = 1;
                tvTz.setTextColor(Color.parseColor("#333333"));
                tvDd.setTextColor(Color.parseColor("#F6674B"));
                break;
        }
        // The list is emptied and notified before the request so the old tab's rows disappear at
        // once; tapping the tab that is already selected also clears and reloads page 1.
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    private void setList(List<MyMessage> data) {
        if (data != null) {
            // Non-empty data replaces the list on page 1 and is appended on later pages; empty
            // data clears the list on page 1 and marks no more data on a later page. A null result
            // leaves the list unchanged.
            if (data.size() > 0) {
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getAllMessage(List<MyMessage> allMessage) {
        // A result for a tab that is no longer selected is dropped so it cannot mix into the other
        // tab's list; in that case the spinners are not finished here.
        if (type == 0) {
            setList(allMessage);
        }
    }

    @Override
    public void getOrderMessageList(List<MyMessage> orderMessageList) {
        if (type == 1) {
            setList(orderMessageList);
        }
    }

    @Override
    public void fail() {
        // pageNum keeps the value onLoadMore set; for example, if loading page 3 fails, the next
        // load-more requests page 4.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // A refresh does not clear the list first; setList replaces it once page 1 arrives.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        pageNum++;
        getData();
    }
}
