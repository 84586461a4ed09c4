/*
 * Shows the accounts the logged-in user follows as a paged list of ten per request, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. pageNum is the shared state. onRefresh
 * resets it to 1, onLoadMore increments it, getJson writes it into each request, and
 * setMyFocusList and fail read it to choose between replacing, appending and rolling back. Tapping
 * a row opens MyInfoActivity with that item's id as userId.
 */
package com.caldara.bringgoods.activity.red_my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.MyFocusAdapter;
import com.caldara.bringgoods.contract.MyFocusContract;
import com.caldara.bringgoods.mode.MyFocus;
import com.caldara.bringgoods.presenter.MyFocusPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的关注
 */
public class MyFocusActivity extends BaseActivity implements MyFocusContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is given this same list, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private MyFocusAdapter<MyFocus> adapter;
    private MyFocusPresenter presenter;
    private List<MyFocus> list = new ArrayList<>();
    /**
     * Pages are counted from 1, and 1 also tells setMyFocusList to replace the list instead of
     * appending to it.
     */
    private int pageNum = 1;

    @Override
    protected void initData() {
        // The first load goes straight to the presenter instead of through onRefresh, and pageNum
        // is already 1 at that point.
        presenter.getMyFocusList(getJson());
    }

    /**
     * An unfollow in the opened profile returns no result, so the list is reloaded on return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only page 1 is reloaded, so items from later pages shown before leaving are dropped
        // until they are loaded again.
        onRefresh(refreshLayout);
    }

    /**
     * Builds the request body. On the third page, for example, it holds pageSize 10, pageNum 3 and
     * the logged-in userId.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void initView() {
        setTitle("我的关注");
        ButterKnife.bind(this);
        adapter = new MyFocusAdapter<MyFocus>(list, this);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new MyFocusPresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MyFocusActivity.this, MyInfoActivity.class)
                        .putExtra("userId", list.get(position).getId()));
            }
        });
    }

    @Override
    public void setMyFocusList(List<MyFocus> myFocusList) {
        if (myFocusList != null) {
            if (myFocusList.size() > 0) {
                // Page 1 replaces the list and later pages append. For example, a refresh giving
                // 10 items followed by a load-more giving 4 leaves 14 rows.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(myFocusList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                // An empty later page means the end was reached.
                if (pageNum != 1) {
                    // The load-more footer switches to its no-more-data state, and pageNum stays
                    // on the empty page.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty first page clears the list, so a refresh after the last unfollow
                    // shows no rows.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // onLoadMore raised pageNum before the request, so this undoes that step and the next
        // load-more asks for the same page again. For example, a failed page 2 sets pageNum back
        // to 1, and page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_focus;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before getJson reads it, so the response replaces the list.
        pageNum = 1;
        presenter.getMyFocusList(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is built, and fail undoes this if the request does not
        // succeed.
        pageNum++;
        presenter.getMyFocusList(getJson());
    }
}
