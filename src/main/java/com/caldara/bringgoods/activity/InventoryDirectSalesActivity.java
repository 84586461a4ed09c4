/*
 * Shows a paged grid of stock goods that the user can narrow by category, sort by stock amount or
 * filter through a popup. Categories from CargoFieldPresenter fill a horizontal top row, and
 * picking one fills a second row with its children. Every category pick, sort tap, popup confirm,
 * refresh or load-more sets pageNum and sends the JSON from getJson to
 * InventoryDirectSalesPresenter. Results come back through setInventoryDirectSales, or through
 * fail. The single jsonObject is reused for every request, so keys put into it earlier stay in
 * later requests.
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
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.contract.InventoryDirectSalesContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.InventoryDirectSales;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.pop.PopCommodityScreening;
import com.caldara.bringgoods.pop.PopMerchandise;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.presenter.InventoryDirectSalesPresenter;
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

//库存直销
public class InventoryDirectSalesActivity extends BaseActivity implements CargoFieldContract.View, OnLoadMoreListener, OnRefreshListener, InventoryDirectSalesContract.View {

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
     * Items shown in the grid; page 1 results replace it, later pages are appended.
     */
    private List<InventoryDirectSales> dataLsit = new ArrayList<>();
    private HightAreaAdapter<InventoryDirectSales> areaAdapter;
    private PopMerchandise popMerchandise;
    /**
     * Category tree from the last setAllType call; the top-row click handler reads it to find the
     * children of a label.
     */
    private List<AllType> allType;
    private CargoFieldPresenter presenter;
    private SelectTypeAdapter adapter;
    private SelectTypeAdapter adapter1;
    /**
     * Second-row (child category) entries, rebuilt each time a top-level category is picked.
     */
    private List<SelectBean> dataList1 = new ArrayList<>();
    /**
     * Top-row entries: a leading "all" entry at index 0, then one per category, so row position p
     * maps to allType index p - 1.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    /**
     * Category sent as "typeId"; the value "0" means no category and makes getJson drop the key.
     */
    private String typeId = "";
    /**
     * 1-based page number sent with each request; 1 means the grid is replaced rather than
     * appended to.
     */
    private int pageNum = 1;
    private InventoryDirectSalesPresenter inventoryDirectSalesPresenter;
    /**
     * Request body kept between calls; the popup may swap in its own object, which then carries
     * its filter keys into every later request.
     */
    private JSONObject jsonObject;
    /**
     * true sends sort "desc", false sends "asc"; toggled by the stock header.
     */
    private boolean cklDesc = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_direct_sales;
    }

    /**
     * Uses both presenters, so it needs initView to have created them first; it loads categories
     * and the first page together.
     */
    @Override
    protected void initData() {
        presenter.getAllType();
        inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
    }

    /**
     * Writes paging, category and sort into the shared object and returns it as text. Example:
     * pageNum 2, typeId "0", cklDesc false gives pageSize 5, pageNum 2, sort "asc" and no typeId
     * key.
     */
    public String getJson() {
        // Created lazily so that popup filters stored in it survive between requests.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            // The key is removed instead of left alone, so an earlier category does not linger
            // after "all" is chosen.
            if (!typeId.equals("0")) {
                jsonObject.put("typeId", typeId);
            } else {
                jsonObject.remove("typeId");
            }
            if (cklDesc) {
                jsonObject.put("sort", "desc");
            } else {
                jsonObject.put("sort", "asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Binds views, creates both presenters and all adapters, and wires every click handler;
     * nothing else in the class works until this runs.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("库存专区");
        setRightImage(true);
        // Only one sort header is used here; it sorts by stock amount.
        tvUp1.setVisibility(View.GONE);
        tvUp.setText("库存量");
        // The right title-bar button opens search with type 3.
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InventoryDirectSalesActivity.this, SearchDetailsActivity.class).putExtra("type", 3));
            }
        });
        popMerchandise = new PopMerchandise(this);
        // Confirming the popup replaces jsonObject with the popup's object and restarts from page
        // 1; getJson then adds paging and sort on top of the popup's keys.
        popMerchandise.setPopBrandSx(new PopCommodityScreening.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                pageNum = 1;
                InventoryDirectSalesActivity.this.jsonObject = jsonObject;
                inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
            }
        });
        inventoryDirectSalesPresenter = new InventoryDirectSalesPresenter(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        presenter = new CargoFieldPresenter(this);
        adapter = new SelectTypeAdapter(this, dataList);
        adapter1 = new SelectTypeAdapter(this, dataList1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(mLayoutManager);
        recycle.setAdapter(adapter);
        // The child row stays hidden until a top-level category other than "all" is picked.
        recycle1.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle1.setLayoutManager(linearLayoutManager);
        recycle1.setAdapter(adapter1);

        // Binds one grid cell per item; the anonymous subclass supplies the click target, image
        // and text for each row.
        areaAdapter = new HightAreaAdapter<InventoryDirectSales>(InventoryDirectSalesActivity.this, dataLsit) {
            @Override
            public void setItem(final int position, View view, final InventoryDirectSales item, ViewHolder holder) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // kind 1 opens the product detail screen; any other kind opens the agent
                        // goods screen, both keyed by the item id.
                        if (item.getKind() == 1) {
                            startActivity(new Intent(InventoryDirectSalesActivity.this, ProductDetailsActivity.class).putExtra("id", item.getId()));
                        } else {
                            startActivity(new Intent(InventoryDirectSalesActivity.this, AgentGoodsActivity.class).putExtra("id", item.getId()));
                        }
                    }
                });
                // An empty image path clears the view's image so a recycled cell does not keep the
                // previous item's picture.
                if (!TextUtils.isEmpty(item.getListImage())) {
                    GlideUtlis.setTopYunJiao(InventoryDirectSalesActivity.this, "http://203.0.113.10:31096" + item.getListImage(), holder.ivIcon);
                } else {
                    Glide.with(InventoryDirectSalesActivity.this).clear(holder.ivIcon);
                }
                holder.tvName.setText(item.getName());
                // Price, commission and bond fields must be numeric strings, since
                // Float.parseFloat throws on null or non-numeric text.
                holder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
                holder.tvXl.setText("销量：" + item.getSellNum());
                holder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getSecondPrice())) + "元");
                holder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(item.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(item.getMaxBond())) + "元");
            }
        };
        gridView.setAdapter(areaAdapter);

        // Top row click: index 0 selects "all" and hides the child row; any other index is matched
        // to a category by label, sets its id and rebuilds the child row from its children.
        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                if (position == 0) {
                    typeId = "0";
                    recycle1.setVisibility(View.GONE);
                } else {
                    // Matching is by label text, so if two categories share a label the last match
                    // wins for both typeId and the child row.
                    for (AllType type : allType) {
                        if (type.getLabel().equals(dataList.get(position).getMsg())) {
                            typeId = type.getId();
                            dataList1.clear();
                            for (AllType.ChildrenBean bean : type.getChildren()) {
                                dataList1.add(new SelectBean(bean.getLabel(), bean.isSelect(), bean.getId()));
                            }
                            adapter1.notifyDataSetChanged();
                        }
                    }
                    recycle1.setVisibility(View.VISIBLE);
                }
                pageNum = 1;
                inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
            }
        });
        // Child row click narrows typeId to the chosen child's id and reloads from page 1, leaving
        // the top-row selection as it is.
        adapter1.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                typeId = dataList1.get(position).getTypeId();
                pageNum = 1;
                inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code 33 with RESULT_OK, or result code 33 on its own, counts as a city
        // pick; the city is passed to the filter popup.
        if ((requestCode == 33 && resultCode == RESULT_OK) || resultCode == 33) {
            if (data != null) {
                popMerchandise.setCity(data.getStringExtra("city"));
            }
        }
    }

    /**
     * Ends both refresh and load-more animations and undoes the page step taken by onLoadMore,
     * e.g. page 3 fails and pageNum goes back to 2; page 1 is never lowered.
     */
    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * The sort header flips sort order and reloads page 1; the filter button opens the popup on
     * the right edge.
     */
    @OnClick({R.id.tv_up, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up:
                // The header's selected state mirrors ascending order: selected means "asc",
                // unselected means "desc".
                if (cklDesc) {
                    cklDesc = false;
                    tvUp.setSelected(true);
                } else {
                    cklDesc = true;
                    tvUp.setSelected(false);
                }
                pageNum = 1;
                inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());

                break;
            case R.id.tv_sx:
                popMerchandise.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;
        }
    }

    /**
     * A null list is ignored and leaves the refresh animations running.
     */
    @Override
    public void setInventoryDirectSales(List<InventoryDirectSales> data) {
        if (data != null) {
            if (data.size() > 0) {
                // Page 1 replaces the list, later pages append; either way no-more-data is cleared
                // so loading more stays possible.
                if (pageNum == 1) {
                    dataLsit.clear();
                }
                dataLsit.addAll(data);
                areaAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                // An empty later page marks the end of data; an empty first page clears the grid
                // so old results for another filter do not stay shown.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    dataLsit.clear();
                    dataLsit.addAll(data);
                    areaAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * Each call appends to the top row, with "all" first and marked selected, followed by the
     * categories in the order received.
     */
    @Override
    public void setAllType(List<AllType> allType) {
        if (allType != null) {
            this.allType = allType;
            dataList.add(new SelectBean("全部", true));
            for (AllType type : allType) {
                dataList.add(new SelectBean(type.getLabel(), type.isSelect()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; fail() rolls it back if the request fails.
        pageNum++;
        inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
    }

    /**
     * Pull to refresh reloads page 1 with the current filters and sort.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        inventoryDirectSalesPresenter.getInventoryDirectSales(getJson());
    }
}
