/*
 * Shows a paged, filterable grid of purchasable goods and opens a goods detail screen when an item
 * is tapped. CargoFieldPresenter loads the category tree into two horizontal selectors, and
 * BringGoodsIntoSalePresenter loads each page of goods. Every change to the category, sort or
 * popup filter resets to page 1 and sends a new request built by getJson(). Results come back
 * through setBringGoodsIntoSale, which replaces or extends the list based on the current pageNum,
 * and fail() rolls pageNum back after a load-more that fails.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.contract.BringGoodsIntoSaleContract;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BringGoodsIntoSale;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.pop.PopHighArea;
import com.caldara.bringgoods.presenter.BringGoodsIntoSalePresenter;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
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

public class BringGoodsIntoSaleActivity extends BaseActivity implements CargoFieldContract.View, OnRefreshListener, OnLoadMoreListener, BringGoodsIntoSaleContract.View {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * dataLsit accumulates every loaded page for the grid. dataList holds the top-level categories
     * with an "all" entry at index 0, and dataList1 holds the children of the tapped category.
     */
    private List<BringGoodsIntoSale> dataLsit = new ArrayList<>();
    private List<SelectBean> dataList1 = new ArrayList<>();
    private List<SelectBean> dataList = new ArrayList<>();

    /**
     * Stays null until setAllType delivers the category tree; the category click handler iterates
     * it.
     */
    private List<AllType> allType;

    private HightAreaAdapter<BringGoodsIntoSale> areaAdapter;
    private SelectTypeAdapter adapter;
    private SelectTypeAdapter adapter1;

    private PopHighArea popHighArea;
    /**
     * Holds whichever category id was tapped last, either a top-level or a child id.
     */
    private String typeId = "0";

    private CargoFieldPresenter presenter;
    private BringGoodsIntoSalePresenter bringGoodsIntoSalePresenter;
    /**
     * One-based page index that every filter or sort change resets to 1.
     */
    private int pageNum = 1;

    @Override
    protected void initData() {
        // Both presenters are created in initView, so this must run after initView.
        presenter.getAllType();
        bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
    }

    /**
     * A single object is reused for every request, so any key it already holds stays in later
     * requests unless it is overwritten or removed.
     */
    private JSONObject jsonObject;

    /**
     * Example: with typeId "0", pageNum 2 and the default flags, the result is
     * {"pageSize":5,"pageNum":2,"priceSort":"desc","agencyPriceSort":"asc"}, with no typeId key.
     */
    public String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();

        }
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);

            // typeId "0" stands for all categories, so no filter is sent
            if (!typeId.equals("0")) {
                jsonObject.put("typeId", typeId);
            } else {
                jsonObject.remove("typeId");
            }
            if (priceSort) {
                jsonObject.put("priceSort", "desc");
            } else {
                jsonObject.put("priceSort", "asc");
            }

            if (agencyPriceSort) {
                jsonObject.put("agencyPriceSort", "desc");
            } else {
                jsonObject.put("agencyPriceSort", "asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The tags mark which sort button was tapped last, and the two buttons always hold
        // opposite values.
        tvUp.setTag(1);
        tvUp1.setTag(0);

        setTitle("采购专区");
        setRightImage(true);

        tvUp1.setText("市场指导价");
        tvUp1.setSelected(true);
        tvUp.setText("代理金额");
        popHighArea = new PopHighArea(this);
        popHighArea.setDx();
        // The popup's object replaces the request object, and getJson then writes paging, category
        // and sort on top of it, so the popup's filters are combined with the current sort
        // starting from page 1.
        popHighArea.setPopBrandSx(jsonObject -> {
            pageNum = 1;
            this.jsonObject = jsonObject;
            bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
        });

        setClickRight((View v) -> {
            startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("type", 3));
        });
        // The presenters are created after the popup callback is registered, which works because
        // that callback only runs on a later user action.
        bringGoodsIntoSalePresenter = new BringGoodsIntoSalePresenter(this);
        presenter = new CargoFieldPresenter(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Each selector gets its own adapter over its own list, so refilling dataList1 never
        // touches the top-level row.
        adapter = new SelectTypeAdapter(this, dataList);
        adapter1 = new SelectTypeAdapter(this, dataList1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        // The child row stays hidden until a specific top-level category is chosen.
        recycle1.setVisibility(View.GONE);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle1.setLayoutManager(manager1);
        recycle1.setAdapter(adapter1);

        areaAdapter = new HightAreaAdapter<BringGoodsIntoSale>(this, dataLsit) {

            @Override
            public void setItem(int i, View view, BringGoodsIntoSale item, ViewHolder viewHolder) {

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(BringGoodsIntoSaleActivity.this, AgentGoodsActivity.class).putExtra("id", item.getId()));
                    }
                });
                // Image paths are relative and get the server base prepended. Items without an
                // image clear what the recycled view last showed.
                if (!TextUtils.isEmpty(item.getListImage())) {
                    GlideUtlis.setTopYunJiao(BringGoodsIntoSaleActivity.this, "http://203.0.113.10:31096" + item.getListImage(), viewHolder.ivIcon);
                } else {
                    Glide.with(BringGoodsIntoSaleActivity.this).clear(viewHolder.ivIcon);
                }
                viewHolder.tvName.setText(item.getName());

                // Prices arrive as strings and are parsed to float before Utlis.getFloat formats
                // them.
                viewHolder.tvPrice.setText("市场指导价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
                viewHolder.tvYj.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(item.getAgencyPrice())) + "元");
                viewHolder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(item.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(item.getMaxBond())) + "元");
                viewHolder.tvXl.setText("销量：" + item.getSellNum());
            }
        };
        gridView.setAdapter(areaAdapter);

        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {

                // Index 0 is the "all" entry that setAllType prepends, so it clears the filter and
                // hides the child row.
                if (position == 0) {
                    typeId = "0";
                    recycle1.setVisibility(View.GONE);
                } else {

                    // The tapped entry is matched back to its category by label, which gives its
                    // id and children; the child list is rebuilt from that category.
                    for (AllType bean : allType) {
                        if (bean.getLabel().equals(dataList.get(position).getMsg())) {
                            typeId = bean.getId();
                            dataList1.clear();
                            for (AllType.ChildrenBean type : bean.getChildren()) {
                                dataList1.add(new SelectBean(type.getLabel(), type.isSelect(), type.getId()));
                            }
                            adapter1.notifyDataSetChanged();
                        }
                    }
                    recycle1.setVisibility(View.VISIBLE);

                }
                // The list restarts at page 1 so that the new category's results replace the old
                // ones.
                pageNum = 1;
                bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
            }
        });
        adapter1.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                // A child's id overrides the parent id set by the top-level click, so the request
                // narrows to that child.
                typeId = dataList1.get(position).getTypeId();
                pageNum = 1;
                bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bring_goods_into_sale;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city is passed to the popup only when the result is OK and carries data.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                popHighArea.setCity(data.getStringExtra("city"));
            }
        }
    }

    /**
     * These starting values make the first request sort by market price descending and by agency
     * price ascending.
     */
    private boolean priceSort = true;
    private boolean agencyPriceSort = false;

    @OnClick({R.id.tv_up1, R.id.tv_up, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: agencyPriceSort starts false, so the first tap sets it to true, sends
            // "desc" and deselects tvUp; a second tap sends "asc" again.
            case R.id.tv_up:
                tvUp.setTag(1);
                tvUp1.setTag(0);

                // each tap toggles the agency price sort order
                if (agencyPriceSort) {
                    agencyPriceSort = false;
                    tvUp.setSelected(true);
                } else {
                    agencyPriceSort = true;

                    tvUp.setSelected(false);
                }
                pageNum = 1;
                bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
                break;
            case R.id.tv_up1:
                tvUp.setTag(0);
                tvUp1.setTag(1);
                // Example: priceSort starts true, so the first tap sets it to false, sends "asc"
                // and selects tvUp1.
                if (priceSort) {
                    priceSort = false;
                    tvUp1.setSelected(true);
                } else {
                    priceSort = true;

                    tvUp1.setSelected(false);
                }
                pageNum = 1;
                bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());

                break;
            case R.id.tv_sx:
                // The filter popup opens against the right edge, anchored on tvUp.
                popHighArea.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;
        }
    }

    @Override
    public void setBringGoodsIntoSale(List<BringGoodsIntoSale> bringGoodsIntoSale) {
        // A null result changes nothing. A non-empty page 1 replaces the list and a later page is
        // appended. An empty later page marks the end, and an empty page 1 empties the grid.
        if (bringGoodsIntoSale != null) {
            if (bringGoodsIntoSale.size() > 0) {
                if (pageNum == 1) {
                    dataLsit.clear();
                }
                dataLsit.addAll(bringGoodsIntoSale);
                areaAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A non-empty page re-enables load-more after an earlier end-of-data state.
                refreshLayout.setNoMoreData(false);
            } else if (pageNum != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dataLsit.clear();
                dataLsit.addAll(bringGoodsIntoSale);
                areaAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }
    }


    @Override
    public void setAllType(List<AllType> allType) {
        if (allType != null) {
            this.allType = allType;

            // Entries are appended to whatever dataList already holds, with "all" first.
            dataList.add(new SelectBean("全部", true));
            for (AllType bean : allType) {
                dataList.add(new SelectBean(bean.getLabel(), bean.isSelect()));

            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // fail() undoes the increment if the request fails, so the next load-more asks again.
        pageNum++;
        bringGoodsIntoSalePresenter.getBringGoodsIntoSale(getJson());
    }

    @Override
    public void fail() {
        // Both indicators are stopped because the failed request may have come from either
        // gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
        }
    }

}
