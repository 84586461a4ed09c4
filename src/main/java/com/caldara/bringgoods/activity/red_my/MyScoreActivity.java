/*
 * Shows a paged list of MyScore records fetched through MyScorePresenter, with pull-to-refresh and
 * load-more. pageNum is shared state: onRefresh resets it to 1, onLoadMore increments it, and
 * getJson reads it to build each request. The presenter returns results through setMyScoreList,
 * which replaces the list for page 1 and appends for later pages. initData relies on the presenter
 * that initView creates. Tapping an entry whose role type is 1 opens MyInfoActivity for that
 * entry.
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
import com.caldara.bringgoods.adapter.MyScoreAdapter;
import com.caldara.bringgoods.contract.MyScoreContract;
import com.caldara.bringgoods.mode.MyScore;
import com.caldara.bringgoods.presenter.MyScorePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreActivity extends BaseActivity implements MyScoreContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyScoreAdapter<MyScore> adapter;
    private MyScorePresenter presenter;
    private List<MyScore> list = new ArrayList<>();
    private int pageNum = 1;

    @Override
    protected void initData() {
        // Requests the current page, page 1 at first; this throws if presenter has not yet been
        // created by initView.
        presenter.getMyScoreList(this.getJson());
    }

    /**
     * Builds the request body, for example {"pageSize":10,"pageNum":2,"userId":...} for the second
     * page; a JSONException is only printed, and the fields added so far are still returned.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            // Requires a logged-in user; if getLoginUser returns null, this line throws.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void initView() {
        setTitle("我的粉丝");
        ButterKnife.bind(this);
        // The adapter is given the same list instance, so later changes followed by
        // notifyDataSetChanged update the rows.
        adapter = new MyScoreAdapter<MyScore>(list, this);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new MyScorePresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only entries with role type 1 react to a tap, passing that role type and the
                // entry's id as "userId".
                if (list.get(position).getRoleType() == 1) {
                    Intent intent = new Intent(MyScoreActivity.this, MyInfoActivity.class);
                    intent.putExtra("type", list.get(position).getRoleType());
                    intent.putExtra("userId", list.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setMyScoreList(List<MyScore> scores) {
        // A null result changes nothing, including the refresh and load-more indicators.
        if (scores != null) {
            if (scores.size() > 0) {
                // Page 1 replaces the list and later pages append; a refresh after reaching page 3
                // resets pageNum to 1, so the old rows are cleared.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(scores);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                // An empty later page marks that there is no more data, and pageNum keeps its
                // incremented value; an empty first page shows an empty list.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    list.clear();
                    list.addAll(scores);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void fail() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_score;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes setMyScoreList clear the old rows when the result arrives.
        pageNum = 1;
        presenter.getMyScoreList(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so after page 1 has loaded, load-more asks for page 2.
        pageNum++;
        presenter.getMyScoreList(getJson());
    }
}
