/*
 * Shows one product's sales figures, taken from the StoreOrderList passed as the "data" extra,
 * above a paged list of StoreInfoList rows fetched through CargoDataPresenter. initView fills the
 * header and records the goods id that getJson sends with each page request, and initData asks for
 * the first page. Pull-to-refresh resets pageNum to 1 and load-more advances it. Results land in
 * setStoreInfoList, which replaces or appends rows, and fail rolls the page counter back.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.adapter.CargoHrAdapter;
import com.caldara.bringgoods.contract.CargoDataContract;
import com.caldara.bringgoods.mode.StoreInfoList;
import com.caldara.bringgoods.mode.StoreOrderList;
import com.caldara.bringgoods.presenter.CargoDataPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带货数据
 */
public class CargoDataActivity extends BaseActivity implements CargoDataContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_dh_price)
    TextView tvDhPrice;
    @BindView(R.id.tv_yj_price)
    TextView tvYjPrice;
    @BindView(R.id.tv_yjbl)
    TextView tvYjbl;
    @BindView(R.id.tv_hr_num)
    TextView tvHrNum;
    @BindView(R.id.tv_lj_num)
    TextView tvLjNum;
    @BindView(R.id.rl_sp)
    RelativeLayout rlSp;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CargoDataPresenter presenter;
    /**
     * Shared with the adapter; rows are changed in place and then announced with
     * notifyDataSetChanged, so this list object must not be replaced.
     */
    private List<StoreInfoList> list = new ArrayList<>();
    private CargoHrAdapter<StoreInfoList> adapter;
    /**
     * Page index starting at 1 and sent with each request; onLoadMore raises it before the request
     * and fail lowers it again.
     */
    private int pageNum = 1;
    /**
     * Stays null if no "data" extra was passed; JSONObject.put with a null value removes the key,
     * so the request is then sent without it.
     */
    private String goodId;

    @Override
    protected void initData() {
        presenter.getStoreInfoList(getJson());
    }

    /**
     * Builds a page request of 10 rows, the current pageNum and the goods id under the key userId;
     * on the third page, for example, it sends pageSize 10 and pageNum 3.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("userId", goodId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cargo_data;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("带货数据");
        presenter = new CargoDataPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new CargoHrAdapter<>(list, this);
        listview.setAdapter(adapter);
        StoreOrderList storeOrderList = (StoreOrderList) getIntent().getSerializableExtra("data");
        if (storeOrderList != null) {
            goodId = storeOrderList.getGoodsId();
            tvCpName.setText(storeOrderList.getGoodsName());
            // Price, commission and commission percent must be numeric strings, because
            // Float.parseFloat throws on anything else.
            tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(storeOrderList.getPrice())) + "元");
            tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(storeOrderList.getCommission())) + "元");
            tvYjbl.setText("佣金比例：" + Utlis.getFloat(Float.parseFloat(storeOrderList.getCommissionPercent())) + "%");
            tvHrNum.setText("带货红人：" + storeOrderList.getCelebrityNum());
            tvLjNum.setText("累积销量：" + storeOrderList.getSellNum());
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + storeOrderList.getGoodsImage(), ivIcon);
            // The lambda captures storeOrderList, which is effectively final, and opens the
            // product page by its goods id.
            rlSp.setOnClickListener(v -> {
                startActivity(new Intent(CargoDataActivity.this, ProductDetailsActivity.class).putExtra("id", storeOrderList.getGoodsId()));
            });
        }
    }

    @Override
    public void fail() {
        // Both indicators are closed because the failed request may have been either a refresh or
        // a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Undoes the step from onLoadMore: if the request for page 4 fails, pageNum goes back to 3
        // and the next load-more asks for page 4 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setStoreInfoList(List<StoreInfoList> storeInfoLists) {
        if (storeInfoLists != null) {
            if (storeInfoLists.size() > 0) {
                // Page 1 replaces the rows; later pages are appended.
                if (pageNum == 1) list.clear();
                list.addAll(storeInfoLists);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                // An empty first page clears the list so that no stale rows remain; an empty later
                // page instead marks that there is no more data.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(storeInfoLists);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1, so setStoreInfoList clears the old rows before adding the new
        // ones.
        pageNum = 1;
        presenter.getStoreInfoList(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        presenter.getStoreInfoList(getJson());
    }
}
