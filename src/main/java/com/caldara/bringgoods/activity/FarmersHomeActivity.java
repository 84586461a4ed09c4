/*
 * Lists the goods for the home-town city saved in SpUtlis, five per page, in a grid with
 * pull-to-refresh and load-more. The city is read once in initView and serves as both the title
 * and the request filter. getJson builds a new body from pageNum and city for each
 * presenter.getHelpFarmer call. setHelpFarmer merges each result by page, and fail undoes the page
 * step of a failed load-more. Each grid cell opens either a product screen or an agent-goods
 * screen, depending on the item's kind.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.contract.HelpFarmersContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.presenter.HelpFarmerPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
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
 * 出产家乡：设置的家乡城市的助农商品
 */
public class FarmersHomeActivity extends BaseActivity implements HelpFarmersContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HelpFarmerPresenter presenter;
    private List<BrandInfo> dataList = new ArrayList<>();
    private HightAreaAdapter<BrandInfo> areaAdapter;
    /**
     * Read only in initView, so a city changed elsewhere is picked up only when the activity is
     * created again.
     */
    private String city;
    /**
     * 1-based page of the latest request.
     */
    private int pageNum = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_farmers_home;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        city = new SpUtlis(this).getFarmersLoaction();
        setTitle(city);
        presenter = new HelpFarmerPresenter(this);
        areaAdapter = new HightAreaAdapter<BrandInfo>(this, dataList) {
            @Override
            public void setItem(int position, View bindView, BrandInfo info, ViewHolder viewHolder) {
                // Kind 1 opens ProductDetailsActivity and kind 2 opens AgentGoodsActivity, both
                // with the item id. A tap on any other kind has no effect.
                bindView.setOnClickListener(v -> {
                    if (info.getKind() == 1) {
                        startActivity(new Intent(FarmersHomeActivity.this, ProductDetailsActivity.class).putExtra("id", info.getId()));
                    } else if (info.getKind() == 2) {
                        startActivity(new Intent(FarmersHomeActivity.this, AgentGoodsActivity.class).putExtra("id", info.getId()));
                    }
                });
                // A non-empty image path is prefixed with the server base. With no path, the Glide
                // request on the recycled ImageView is cleared so it does not keep an earlier
                // item's picture.
                if (!TextUtils.isEmpty(info.getListImage()))
                    GlideUtlis.setTopYunJiao(FarmersHomeActivity.this, "http://203.0.113.10:31096" + info.getListImage(), viewHolder.ivIcon);
                else
                    Glide.with(FarmersHomeActivity.this).clear(viewHolder.ivIcon);
                viewHolder.tvName.setText(info.getName());
                // Labels depend on the kind. Kind 1 shows the selling price and commission, and
                // every other kind shows the guide price and agent amount. price and secondPrice
                // go through Float.parseFloat, so they must hold number strings.
                if (info.getKind() == 1) {
                    viewHolder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    viewHolder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                } else {
                    viewHolder.tvPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    viewHolder.tvYj.setText("代理金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                }
                viewHolder.tvXl.setText("销量：" + info.getSellNum());
                // The bond range reads "保证金：min-max元", with both ends parsed as floats and
                // formatted by Utlis.getFloat.
                viewHolder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(info.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
            }
        };
        gridView.setAdapter(areaAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        presenter.getHelpFarmer(getJson());
    }

    /**
     * A new object is built on each call, and pageNum and city are its only inputs. Page 2 gives
     * {"pageSize":5,"pageNum":2,"city":city}.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void setHeleFarmerType(List<AllType> allTypeList) {

    }

    @Override
    public void setHelpFarmer(List<BrandInfo> brandInfoList) {
        // Page 1 replaces the list and later pages append. An empty first page clears the grid,
        // and an empty later page ends load-more.
        if (brandInfoList != null) {
            if (brandInfoList.size() > 0) {
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(brandInfoList);
                areaAdapter.notifyDataSetChanged();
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
        // Rolling back after a failed load-more keeps the next attempt on the same page. Page 1 is
        // never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is raised before the request, and fail takes it back if the request fails.
        pageNum++;
        presenter.getHelpFarmer(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        presenter.getHelpFarmer(getJson());
    }
}
