/*
 * Lists high-commission goods five per page in a grid, sortable by commission and filtered through
 * a pop-up. One JSONObject request body is shared by the first load, sort toggling, filtering,
 * refresh and load-more. getJson writes the current page and sort into it before each
 * presenter.getHighArea call. setHighArea replaces, appends or ends paging depending on pageNum,
 * and fail rolls back a failed load-more. Each cell opens ProductDetailsActivity for its item.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.contract.HighAreaContract;
import com.caldara.bringgoods.mode.HighArea;
import com.caldara.bringgoods.pop.PopHighArea;
import com.caldara.bringgoods.presenter.HighAreaPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//高佣专区
public class HighAreaActivity extends BaseActivity implements HighAreaContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HighAreaPresenter presenter;
    private PopHighArea popHighArea;
    private List<HighArea> dataList = new ArrayList<>();
    private HightAreaAdapter<HighArea> areaAdapter;
    /**
     * 1-based page of the latest request. It is raised by load-more and restored by fail.
     */
    private int pageNum = 1;
    /**
     * true requests sort "desc" and false requests "asc".
     */
    private boolean yjDesc = true;
    /**
     * 请求参数，筛选弹窗确定后替换
     */
    private JSONObject jsonObject;

    @Override
    protected int getLayout() {
        return R.layout.activity_high_area;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("高佣专区");
        tvUp.setText("佣金");
        presenter = new HighAreaPresenter(this);
        popHighArea = new PopHighArea(this);
        // A confirmed filter replaces the shared body, and paging restarts at page 1.
        // this.jsonObject is needed because the lambda parameter hides the field.
        popHighArea.setPopBrandSx(jsonObject -> {
            pageNum = 1;
            this.jsonObject = jsonObject;
            presenter.getHighArea(getJson());
        });
        areaAdapter = new HightAreaAdapter<HighArea>(this, dataList) {
            @Override
            public void setItem(int position, View view, HighArea item, ViewHolder viewHolder) {
                // Every cell opens product details for its item id, whatever the item.
                view.setOnClickListener(v -> startActivity(new Intent(HighAreaActivity.this, ProductDetailsActivity.class).putExtra("id", item.getId())));
                // An empty image path clears the ImageView's Glide request, so a recycled cell
                // does not keep the previous picture.
                if (!TextUtils.isEmpty(item.getListImage())) {
                    GlideUtlis.setTopYunJiao(HighAreaActivity.this, "http://203.0.113.10:31096" + item.getListImage(), viewHolder.ivIcon);
                } else {
                    Glide.with(HighAreaActivity.this).clear(viewHolder.ivIcon);
                }
                viewHolder.tvName.setText(item.getName());
                // price and commission are strings parsed with Float.parseFloat, so they must hold
                // numbers.
                viewHolder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
                viewHolder.tvXl.setText("销量：" + item.getSellNum());
                viewHolder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getCommission())) + "元");
                // commissionPercent is stored as a fraction. A value of 0.15 is multiplied to
                // roughly 15, then Utlis.getFloat formats it and a percent sign is appended.
                viewHolder.tvYjbl.setText("佣金比例：" + Utlis.getFloat(Float.parseFloat(item.getCommissionPercent()) * 100) + "%");
            }
        };
        gridView.setAdapter(areaAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        presenter.getHighArea(getJson());
    }

    /**
     * Writes pageSize 5, the current pageNum and the sort into the shared object and keeps any
     * filter keys set by the pop-up. Page 2 in descending order gives
     * "pageSize":5,"pageNum":2,"sort":"desc" alongside the filter fields.
     */
    private String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            if (yjDesc) {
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
                // Each tap flips the order and reloads from page 1. tvUp is selected while the
                // order is ascending.
                if (yjDesc) {
                    yjDesc = false;
                    tvUp.setSelected(true);
                } else {
                    yjDesc = true;
                    tvUp.setSelected(false);
                }
                pageNum = 1;
                presenter.getHighArea(getJson());
                break;
            case R.id.tv_sx:
                // showAtLocation uses tvUp only to reach its window; Gravity.RIGHT places the
                // pop-up at the window's right side.
                popHighArea.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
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
                // The chosen city is passed to the filter pop-up.
                popHighArea.setCity(data.getStringExtra("city"));
            }
        }
    }

    @Override
    public void setHighArea(List<HighArea> areaList) {
        // A null list changes nothing. Otherwise page 1 replaces the grid and later pages append
        // to it, an empty first page clears it, and an empty later page ends load-more.
        if (areaList != null) {
            if (areaList.size() > 0) {
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(areaList);
                areaAdapter.notifyDataSetChanged();
                // Clears an earlier no-more-data mark, so load-more works again after a refresh or
                // a new filter.
                refreshLayout.setNoMoreData(false);
            } else if (pageNum == 1) {
                dataList.clear();
                areaAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Both spinners are stopped on every response, including a null list.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed page 3 goes back to 2, so the next load-more asks for page 3 again. A failed
        // first page stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is raised before the request is sent, and fail lowers it again if the request
        // fails.
        pageNum++;
        presenter.getHighArea(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // A refresh restarts at page 1 and keeps the current sort and filter, because getJson
        // reuses the shared body.
        pageNum = 1;
        presenter.getHighArea(getJson());
    }
}
