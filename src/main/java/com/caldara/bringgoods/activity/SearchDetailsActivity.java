/*
 * Shows paged search results for one of four result types. The type intent extra fixes, for the
 * activity's lifetime, which adapter and list the grid uses and which presenter call getData
 * makes. A search stores key, records it in history, resets to page 1 and requests data; refresh
 * and load-more reuse key and only change pageNum. Each presenter callback passes its list through
 * setList, which replaces on page 1, appends on later pages and sets the refresh layout's finished
 * and no-more-data states. fail rolls pageNum back so the next load-more retries the same page.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BigCoffeeAdapter;
import com.caldara.bringgoods.adapter.DhAdapter;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.adapter.HomePpAdpater;
import com.caldara.bringgoods.contract.SearchDetailsContract;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.presenter.SearchDetailsPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果。type：1 品牌，2 红人，3 商品，4 带货排行
 */
public class SearchDetailsActivity extends BaseActivity implements SearchDetailsContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    private SearchDetailsPresenter presenter;
    private SpUtlis spUtlis;
    /**
     * Any value other than 1, 2 or 4 falls into the goods branch in both initView and getData.
     */
    private int type;
    private int typeId;
    private int allSearch;
    /**
     * Empty until the first search; refresh and load-more do nothing while it is empty.
     */
    private String key = "";
    /**
     * 1-based page sent to the presenter; incremented before a load-more request and decremented
     * again by fail.
     */
    private int pageNum = 1;
    private List<BrandSearch> brandList = new ArrayList<>();
    private List<HomeRedphb> redList = new ArrayList<>();
    private List<BrandInfo> goodsList = new ArrayList<>();
    private List<DhMode> dhList = new ArrayList<>();
    private HomePpAdpater ppAdpater;
    private BigCoffeeAdapter<HomeRedphb> bigCoffeeAdapter;
    private HightAreaAdapter<BrandInfo> areaAdapter;
    private DhAdapter<DhMode> dhAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("搜索");
        spUtlis = new SpUtlis(this);
        presenter = new SearchDetailsPresenter(this);
        type = getIntent().getIntExtra("type", 3);
        typeId = getIntent().getIntExtra("typeId", 0);
        allSearch = getIntent().getIntExtra("allSearch", 0);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        if (type == 1) {
            ppAdpater = new HomePpAdpater(this, brandList);
            gridView.setAdapter(ppAdpater);
        } else if (type == 2) {
            bigCoffeeAdapter = new BigCoffeeAdapter<>(this, redList);
            gridView.setAdapter(bigCoffeeAdapter);
        } else if (type == 4) {
            dhAdapter = new DhAdapter<>(this, dhList);
            gridView.setAdapter(dhAdapter);
        } else {
            gridView.setNumColumns(2);
            // Click handling and formatting are defined inline because the goods branch opens a
            // different detail screen depending on kind.
            areaAdapter = new HightAreaAdapter<BrandInfo>(this, goodsList) {
                @Override
                public void setItem(int position, View bindView, BrandInfo info, ViewHolder viewHolder) {
                    bindView.setOnClickListener(v -> {
                        // kind 1 opens ProductDetailsActivity and kind 2 opens AgentGoodsActivity,
                        // both with the item id; an item of any other kind does nothing when
                        // clicked.
                        if (info.getKind() == 1) {
                            startActivity(new Intent(SearchDetailsActivity.this, ProductDetailsActivity.class).putExtra("id", info.getId()));
                        } else if (info.getKind() == 2) {
                            startActivity(new Intent(SearchDetailsActivity.this, AgentGoodsActivity.class).putExtra("id", info.getId()));
                        }
                    });
                    // An empty listImage clears the image through Glide, so a reused cell does not
                    // keep the previous item's picture.
                    if (!TextUtils.isEmpty(info.getListImage()))
                        GlideUtlis.setTopYunJiao(SearchDetailsActivity.this, "http://203.0.113.10:31096" + info.getListImage(), viewHolder.ivIcon);
                    else
                        Glide.with(SearchDetailsActivity.this).clear(viewHolder.ivIcon);
                    viewHolder.tvName.setText(info.getName());
                    if (info.getKind() == 1) {
                        // Prices arrive as strings and are parsed with Float.parseFloat, which
                        // throws NumberFormatException on non-numeric text, before Utlis.getFloat
                        // formats them; the labels differ between kind 1 and every other kind.
                        viewHolder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                        viewHolder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    } else {
                        viewHolder.tvPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                        viewHolder.tvYj.setText("代理金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    }
                    viewHolder.tvXl.setText("销量：" + info.getSellNum());
                    // The bond is shown as a min-max range built from two separate string fields.
                    viewHolder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(info.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
                }
            };
            gridView.setAdapter(areaAdapter);
        }
    }

    @Override
    protected void initData() {
        // A search term passed in the intent is put in the field and run at once; with none, the
        // screen waits for the search button.
        String search = getIntent().getStringExtra("search");
        if (!TextUtils.isEmpty(search)) {
            edSearch.setText(search);
            search(search);
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        String keyword = edSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.getInstanc(this).showToast("请输入搜索内容");
            return;
        }
        search(keyword);
    }

    private void search(String key) {
        this.key = key;
        // 历史记录按搜索页的分类：1 商品，2 品牌，3 红人
        if (type == 3) {
            spUtlis.setSearch(1, key);
        } else if (type == 1) {
            spUtlis.setSearch(2, key);
        } else {
            // Types 2 and 4, and any value other than 1 or 3, all go to history category 3.
            spUtlis.setSearch(3, key);
        }
        // Every new search restarts at page 1, so setList replaces the list instead of appending
        // to it.
        pageNum = 1;
        getData();
    }

    private void getData() {
        if (type == 1) {
            // Brand search takes key and page as separate arguments; the other three types send
            // the JSON body from getJson.
            presenter.getBrandSearch(key, pageNum);
        } else if (type == 2) {
            presenter.getBigCoffeeSearch(getJson());
        } else if (type == 4) {
            presenter.getHomeBring(getJson());
        } else {
            presenter.getGoodSearch(getJson());
        }
    }

    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", key);
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            // 从搜索页进入时搜全部分类
            if (allSearch != 1 && typeId != 0) {
                // typeId is sent only when it is non-zero and allSearch is not 1; for example,
                // typeId 5 with allSearch 1 sends no typeId.
                jsonObject.put("typeId", typeId);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, and whatever fields were put before it are still
            // sent.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 第一页替换，之后追加；空的后续页表示没有更多
     */
    private <T> boolean setList(List<T> list, List<T> data) {
        // Both finish calls run first, so the spinners stop even when data is null and the method
        // returns false.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A false result tells the caller not to notify its adapter.
        if (data == null) {
            return false;
        }
        if (pageNum == 1) {
            list.clear();
            // Page 1 re-enables load-more after an earlier page set the no-more-data state.
            refreshLayout.setNoMoreData(false);
        } else if (data.size() == 0) {
            // An empty later page marks the end; for example, pageNum 3 with 0 items keeps pages 1
            // and 2 and stops load-more, and the empty list is still appended, which changes
            // nothing.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        list.addAll(data);
        return true;
    }

    @Override
    public void setHomeBring(List<DhMode> list) {
        if (setList(dhList, list)) {
            // Each callback uses the adapter that initView created for its own type; only that one
            // adapter exists in the activity.
            dhAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore; for example, a failed load-more from 2 to 3 sets
        // pageNum back to 2. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setBrandSearch(List<BrandSearch> list) {
        if (setList(brandList, list)) {
            ppAdpater.notifyDataSetChanged();
        }
    }

    @Override
    public void setBigCoffeeSearch(List<HomeRedphb> list) {
        if (setList(redList, list)) {
            bigCoffeeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setGoodSearch(List<BrandInfo> list) {
        if (setList(goodsList, list)) {
            areaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Without a key there is nothing to reload, so the spinner is only stopped.
        if (TextUtils.isEmpty(key)) {
            refreshLayout.finishRefresh();
            return;
        }
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (TextUtils.isEmpty(key)) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request; setList appends the result, or fail undoes the step.
        pageNum++;
        getData();
    }
}
