/*
 * Shows a paged grid of products that can be filtered by a two-level type bar, sorted by bond or
 * by sales, and narrowed further through a filter popup, with a separate entry to a hometown page.
 * Each filter or sort change resets pageNum to 1 and sends getJson() to the presenter. Results
 * come back through setHelpFarmer, which replaces the grid on page 1 and appends on later pages,
 * while fail() undoes a page bump. The type bar is built in setHeleFarmerType, and its child row
 * is filled from the stored allType list when a top-level item is tapped. initView must run before
 * initData and getJson, because it creates the presenter and sets the tags that getJson casts to
 * int.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.contract.HelpFarmersContract;
import com.caldara.bringgoods.dialog.InvalidInvitationCodeDialog;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.pop.PopMerchandise;
import com.caldara.bringgoods.presenter.HelpFarmerPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpFarmersActivity extends BaseActivity implements HelpFarmersContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Popup whose callback hands back a JSON filter object, which then becomes jsonObject.
     */
    private PopMerchandise popMerchandise;
    private SpUtlis spUtlis;
    /**
     * Grid rows, replaced on page 1 and appended on later pages.
     */
    private List<BrandInfo> dataLsit = new ArrayList<>();
    /**
     * Children of the tapped top-level type, shown in recycle1.
     */
    private List<SelectBean> dataList1 = new ArrayList<>();
    /**
     * Top-level type labels; index 0 is the prepended entry, so position n corresponds to allType
     * element n-1, though the lookup matches by label rather than by index.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    private HightAreaAdapter<BrandInfo> areaAdapter;
    private SelectTypeAdapter adapter;
    private SelectTypeAdapter adapter1;
    /**
     * Null until setHeleFarmerType delivers the types; read by the top-level click handler.
     */
    private List<AllType> allType;
    /**
     * "0" means no type filter, and getJson then drops the typeId key.
     */
    private String typeId = "0";
    private boolean brandSort = false;//保证金排序升，降
    private boolean sort = true;//销量排序升，降
    /**
     * 1-based page counter; the page size is fixed at 5 in getJson.
     */
    private int pageNum = 1;
    private HelpFarmerPresenter presenter;

    @Override
    protected void initData() {
        // Both requests go out together, and their answers arrive independently through
        // setHeleFarmerType and setHelpFarmer.
        presenter.getHeleFarmerType();   //助农专区类型
        presenter.getHelpFarmer(getJson());
    }

    /**
     * Shared request body, which the popup callback can replace wholesale.
     */
    private JSONObject jsonObject;

    /**
     * Reuses one JSONObject across calls so filters set by the popup are kept; only pageNum,
     * typeId and the active sort key are rewritten. The key of the inactive sort is removed, so
     * only one of sort and brandSort is sent.
     */
    public String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            if (!typeId.equals("0")) {
                jsonObject.put("typeId", typeId);
            } else {
                jsonObject.remove("typeId");
            }
            // The tags act as flags, with 1 marking the active sort button. Initially tvUp is 1
            // and brandSort is false, so the first request carries brandSort=asc and no sort key.
            if ((int) tvUp1.getTag() == 1) {
                if (sort) {
                    jsonObject.put("sort", "desc");
                } else {
                    jsonObject.put("sort", "asc");
                }
            } else {
                jsonObject.remove("sort");
            }
            if ((int) tvUp.getTag() == 1) {

                if (brandSort) {
                    jsonObject.put("brandSort", "desc");
                } else {
                    jsonObject.put("brandSort", "asc");
                }
            } else {
                jsonObject.remove("brandSort");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        spUtlis = new SpUtlis(this);
        setTitle("助农专区");
        setRightImage(true);
        tvUp.setText("保证金");
        tvUp1.setText("销量");
        // Bond sort starts active and sales sort inactive; getJson reads these tags on every
        // request.
        tvUp.setTag(1);
        tvUp1.setTag(0);
        setSearchClick(v -> {
            startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("type", 3));
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Pull-down refresh is disabled, so the gesture only drives load-more.
        refreshLayout.setEnableRefresh(false);
        popMerchandise = new PopMerchandise(this);
        // The popup's object replaces jsonObject, and getJson then overlays pageNum, typeId and
        // the sort keys on it, so the popup's own filters are kept.
        popMerchandise.setPopBrandSx(jsonObject -> {
            pageNum = 1;
            this.jsonObject = jsonObject;
            presenter.getHelpFarmer(getJson());
        });
        // Created here and then used by initData and every listener, so it must exist before any
        // request is sent.
        presenter = new HelpFarmerPresenter(this);
        adapter = new SelectTypeAdapter(this, dataList);
        adapter1 = new SelectTypeAdapter(this, dataList1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        recycle1.setVisibility(View.GONE);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle1.setLayoutManager(manager1);
        recycle1.setAdapter(adapter1);


        areaAdapter = new HightAreaAdapter<BrandInfo>(HelpFarmersActivity.this, dataLsit) {
            @Override
            public void setItem(int position, View bindView, BrandInfo info, ViewHolder viewHolder) {
                // Kind 1 opens product details and kind 2 opens agent goods; any other kind gets a
                // listener that does nothing.
                bindView.setOnClickListener(v -> {
                    if (info.getKind() == 1) {
                        startActivity(new Intent(HelpFarmersActivity.this, ProductDetailsActivity.class).putExtra("id", info.getId()));
                    } else if (info.getKind() == 2) {
                        startActivity(new Intent(HelpFarmersActivity.this, AgentGoodsActivity.class).putExtra("id", info.getId()));
                    }
                });

                // With no image, the view's pending load is cleared, so a reused cell does not
                // keep an earlier row's picture.
                if (!TextUtils.isEmpty(info.getListImage()))
                    GlideUtlis.setTopYunJiao(HelpFarmersActivity.this, "http://203.0.113.10:31096" + info.getListImage(), viewHolder.ivIcon);
                else
                    Glide.with(HelpFarmersActivity.this).clear(viewHolder.ivIcon);
                viewHolder.tvName.setText(info.getName());
                if (info.getKind() == 1) {
                    viewHolder.tvXl.setVisibility(View.VISIBLE);
                    viewHolder.tvYjbl.setVisibility(View.VISIBLE);
                    // Price, second price and both bond fields must be numeric strings, because
                    // Float.parseFloat throws on anything else, null included.
                    viewHolder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    viewHolder.tvXl.setText("销量：" + info.getSellNum());
                    viewHolder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    viewHolder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(info.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
                } else {
                    viewHolder.tvPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    viewHolder.tvYj.setText("代理金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    viewHolder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat(info.getMinBond())) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
                    viewHolder.tvXl.setText("销量：" + info.getSellNum());
                }
            }
        };
        gridView.setAdapter(areaAdapter);
        adapter.setItemClick(position -> {
            // Position 0 is the prepended entry: it clears the type filter and hides the child
            // row.
            if (position == 0) {
                typeId = "0";
                recycle1.setVisibility(View.GONE);
            } else {
                // Matches by label. On a match, typeId becomes the parent's id and the child row
                // is rebuilt from that type's children.
                for (AllType type : this.allType) {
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
            presenter.getHelpFarmer(getJson());
        });
        adapter1.setItemClick(position -> {
            // A child tap overrides typeId with the child's id, and the parent's id is not sent
            // alongside it.
            typeId = dataList1.get(position).getTypeId();
            pageNum = 1;
            presenter.getHelpFarmer(getJson());
        });
    }

    @OnClick({R.id.tv_up, R.id.tv_up1, R.id.tv_sx, R.id.tv_ccjx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap makes bond the active sort and flips its direction. From brandSort false,
            // the first tap sends brandSort=desc and deselects tvUp, and a second tap sends asc
            // and selects it.
            case R.id.tv_up:
                tvUp.setTag(1);
                tvUp1.setTag(0);
                if (brandSort) {
                    brandSort = false;
                    tvUp.setSelected(true);
                } else {
                    brandSort = true;
                    tvUp.setSelected(false);
                }
                pageNum = 1;
                presenter.getHelpFarmer(getJson());
                break;
            case R.id.tv_up1:
                tvUp.setTag(0);
                tvUp1.setTag(1);
                if (sort) {
                    sort = false;
                    tvUp1.setSelected(true);
                } else {
                    sort = true;
                    tvUp1.setSelected(false);
                }
                pageNum = 1;
                presenter.getHelpFarmer(getJson());
                break;
            // Opens the filter popup; its result comes back through the callback set in initView.
            case R.id.tv_sx:
                popMerchandise.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;
            case R.id.tv_ccjx:
                // With no stored hometown, a dialog offers the city picker under request 105,
                // whose result is handled in onActivityResult.
                if (TextUtils.isEmpty(spUtlis.getFarmersLoaction())) {
                    InvalidInvitationCodeDialog dialog = new InvalidInvitationCodeDialog(this, "您还未设置你的家乡", "立即设置");
                    dialog.setIvIcon(false);
                    dialog.setPopClick(() -> {
                        startActivityForResult(new Intent(this, CityPickerActivity1.class), 105);
                        dialog.dismiss();

                    });
                    dialog.show();
                } else {
                    startActivity(new Intent(this, FarmersHomeActivity.class));
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_farmers;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the picked city as the hometown, then opens the same page reached directly when
        // one is already stored.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data != null) {
                spUtlis.setFarmersLoaction(data.getStringExtra("city"));
                startActivity(new Intent(this, FarmersHomeActivity.class));
            }
        } else if ((requestCode == 33 && resultCode == RESULT_OK) || resultCode == 33) {
            if (data == null)
                return;
            String city = data.getStringExtra("city");
            popMerchandise.setCity(city);
        }
    }

    @Override
    public void fail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again; page 1 never drops to 0.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setHeleFarmerType(List<AllType> allType) {
        if (allType != null) {
            this.allType = allType;
            // The prepended entry is shown selected and shifts every type one position right.
            // dataList is not cleared here, so each call appends after the existing entries.
            dataList.add(new SelectBean("全部", true));
            for (AllType type : allType) {
                dataList.add(new SelectBean(type.getLabel(), type.isSelect()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setHelpFarmer(List<BrandInfo> brandInfoList) {
        // A null list leaves the grid and the refresh indicators unchanged.
        if (brandInfoList != null)
            if (brandInfoList.size() > 0) {
                if (pageNum == 1)
                    this.dataLsit.clear();
                this.dataLsit.addAll(brandInfoList);
                areaAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            } else {
                // An empty page after page 1 marks the end of the data; pageNum stays at that
                // empty page.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty first page clears the grid, so results from an earlier filter do
                    // not remain.
                    dataLsit.clear();
                    this.dataLsit.addAll(brandInfoList);
                    areaAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }
            }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Bumped before the request; fail() rolls it back.
        pageNum++;
        presenter.getHelpFarmer(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts at page 1, so setHelpFarmer replaces the grid instead of appending to it.
        pageNum = 1;
        presenter.getHelpFarmer(getJson());
    }
}
