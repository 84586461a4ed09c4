/*
 * Lists hot-selling goods five per page, sorted by sales, with a filter pop-up. One JSONObject
 * request body is shared by the first load, sort toggling, filtering, refresh and load-more.
 * getJson writes the current page and sort into it before each presenter.getBkzq call. setBkzqData
 * replaces, appends or ends paging depending on pageNum, and fail rolls pageNum back so a failed
 * load-more can be retried.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BkListAdapter;
import com.caldara.bringgoods.contract.BkzqContract;
import com.caldara.bringgoods.mode.BkzqData;
import com.caldara.bringgoods.pop.PopMerchandise;
import com.caldara.bringgoods.presenter.BkzqPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//爆款专区
public class BkzqActivity extends BaseActivity implements BkzqContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BkzqPresenter presenter;
    private PopMerchandise popMerchandise;
    private List<BkzqData> dataList = new ArrayList<>();
    private BkListAdapter<BkzqData> adapter;
    /**
     * 1-based page of the latest request. It is raised before a load-more and restored by fail if
     * that load fails.
     */
    private int pageNum = 1;
    /**
     * true sends sort "desc" and false sends "asc".
     */
    private boolean xlDesc = true;
    /**
     * 请求参数，筛选弹窗确定后替换
     */
    private JSONObject jsonObject;

    @Override
    protected int getLayout() {
        return R.layout.activity_bkzq;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("爆款专区");
        tvUp.setText("销量");
        presenter = new BkzqPresenter(this);
        popMerchandise = new PopMerchandise(this);
        // The pop-up hands over a new filter object that replaces the shared body. Paging restarts
        // at 1 so filtered results are not appended to old ones. The lambda parameter hides the
        // field, which is why this.jsonObject is used.
        popMerchandise.setPopBrandSx(jsonObject -> {
            pageNum = 1;
            this.jsonObject = jsonObject;
            presenter.getBkzq(getJson());
        });
        adapter = new BkListAdapter<>(this, dataList);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        presenter.getBkzq(getJson());
    }

    /**
     * Writes pageSize, pageNum and sort into the shared object and serialises it, so filter keys
     * set by the pop-up stay in every later request. On page 3 in ascending order the paging part
     * reads "pageSize":5,"pageNum":3,"sort":"asc".
     */
    private String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            if (xlDesc) {
                jsonObject.put("sort", "desc");
            } else {
                jsonObject.put("sort", "asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @OnClick({R.id.tv_up, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up:
                // Each tap flips the order, and tvUp is selected while the order is ascending. The
                // list then reloads from page 1.
                if (xlDesc) {
                    xlDesc = false;
                    tvUp.setSelected(true);
                } else {
                    xlDesc = true;
                    tvUp.setSelected(false);
                }
                pageNum = 1;
                presenter.getBkzq(getJson());
                break;
            case R.id.tv_sx:
                // showAtLocation uses tvUp only to reach its window; Gravity.RIGHT places the
                // pop-up at the window's right side.
                popMerchandise.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city is accepted for request code 33 with RESULT_OK, or for a result code of 33 from
        // any request. A null intent is ignored.
        if ((requestCode == 33 && resultCode == RESULT_OK) || resultCode == 33) {
            if (data != null) {
                popMerchandise.setCity(data.getStringExtra("city"));
            }
        }
    }

    @Override
    public void setBkzqData(List<BkzqData> bkzqData) {
        // A null list changes nothing, but the spinners below are still stopped.
        if (bkzqData != null) {
            if (bkzqData.size() > 0) {
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(bkzqData);
                adapter.notifyDataSetChanged();
                // Clears an earlier no-more-data mark, so load-more works again after a refresh or
                // a new filter.
                refreshLayout.setNoMoreData(false);
            } else if (pageNum == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed first page keeps pageNum at 1. A failed page 4 goes back to 3, so the next
        // load-more asks for page 4 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is raised before the request is sent, and fail lowers it again if the request
        // fails.
        pageNum++;
        presenter.getBkzq(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        presenter.getBkzq(getJson());
    }
}
