/*
 * Shows one brand's items in a paged grid, under a header taken from the launching intent's
 * brandName and brandUrl extras. Every request goes to the presenter as the JSON string built by
 * getBrandInfoJson. That string merges the typeId and brandId extras, the active sort column,
 * pageNum and any filter chosen in the screening pop. The presenter answers through setBrandData
 * or fail. The two sort columns keep which one is active in their view tags (1 or 0) and their
 * direction in bzjDesc and xlDesc. Load-more raises pageNum, a sort or filter change resets it to
 * 1, and fail steps a raised page back.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.HightAreaAdapter;
import com.caldara.bringgoods.contract.BrandInfoContract;
import com.caldara.bringgoods.mode.BrandInfo;
import com.caldara.bringgoods.pop.PopCommodityScreening;
import com.caldara.bringgoods.presenter.BrandInfoPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandInfoActivity extends BaseActivity implements BrandInfoContract.View, OnLoadMoreListener {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BrandInfoPresenter presenter;
    private PopCommodityScreening pop;
    /**
     * Direction of the bond sort; it starts true, so the first request asks for bondSort desc.
     */
    private boolean bzjDesc = true;
    /**
     * Direction of the sales sort; it starts false, but the first tap on that column flips it
     * before the request, so that request asks for sort desc.
     */
    private boolean xlDesc = false;
    /**
     * Page number of the next request; it restarts at 1 whenever the sort or filter changes.
     */
    private int pageNum = 1;
    /**
     * Built in initView over the list field; setBrandData changes that same list in place and then
     * notifies the adapter.
     */
    private HightAreaAdapter<BrandInfo> areaAdapter;
    /**
     * Request body kept between calls, so filter keys from the pop survive paging and sort
     * changes; btnOk replaces it outright.
     */
    private JSONObject jsonObject;


    @Override
    protected void initData() {
        // Needs presenter and the view tags set in initView, since getBrandInfoJson unboxes the
        // tags and the request goes through presenter.
        presenter.getBrandData(getBrandInfoJson());
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("品牌详情");
        setRightImage(true);
        tvUp.setText("保证金");
        tvUp1.setText("销量");
     // The tags mark the active sort column for getBrandInfoJson; the bond column starts active,
     // so the first load sorts by bond.
     tvUp.setTag(1);
     tvUp1.setTag(0);
     tvUp.setSelected(true);
        // Pull-to-refresh is off, so new data comes only through load-more and the sort or filter
        // taps.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        pop = new PopCommodityScreening(this);
        presenter = new BrandInfoPresenter(this);
        setSearchClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BrandInfoActivity.this, SearchDetailsActivity.class).putExtra("type", 3));
            }
        });

        if (getIntent() != null) {
            tvLogoName.setText(getIntent().getStringExtra("brandName"));
            // The logo loads only when brandUrl is non-empty; the extra is a path appended to a
            // fixed server address.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("brandUrl"))) {
                GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + getIntent().getStringExtra("brandUrl"), ivLogo);
            }
        }
        areaAdapter = new HightAreaAdapter<BrandInfo>(this, list) {
            @Override
            public void setItem(int i, View view, BrandInfo info, HightAreaAdapter.ViewHolder holder) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Kind 1 opens the product details screen and kind 2 the agent goods
                        // screen, both with the item id; any other kind does nothing on tap.
                        if (info.getKind() == 1) {
                            startActivity(new Intent(BrandInfoActivity.this, ProductDetailsActivity.class).putExtra("id", info.getId()));
                        } else if (info.getKind() == 2) {
                            startActivity(new Intent(BrandInfoActivity.this, AgentGoodsActivity.class).putExtra("id", info.getId()));

                        }

                    }
                });

                // With no list image, clearing drops whatever Glide had loaded into this
                // ImageView, so the cell does not keep an earlier item's picture.
                if (!TextUtils.isEmpty(info.getListImage())) {
                    GlideUtlis.setTopYunJiao(BrandInfoActivity.this, "http://203.0.113.10:31096" + info.getListImage(), holder.ivIcon);
                } else {
                    Glide.with(BrandInfoActivity.this).clear(holder.ivIcon);
                }
                holder.tvName.setText(info.getName());
                // The price, commission and bond strings go through Float.parseFloat, so they must
                // hold numbers. Kind 1 makes the sales and bond views visible; other kinds use
                // different labels and leave those views' visibility as it was.
                if (info.getKind() == 1) {
                    holder.tvXl.setVisibility(View.VISIBLE);
                    holder.tvYjbl.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    holder.tvXl.setText("销量：" + info.getSellNum());
                    holder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    holder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat((info.getMinBond()))) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
                } else {
                    holder.tvPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
                    holder.tvYj.setText("代理金额：" + Utlis.getFloat(Float.parseFloat(info.getSecondPrice())) + "元");
                    holder.tvYjbl.setText("保证金：" + Utlis.getFloat(Float.parseFloat((info.getMinBond()))) + "-" + Utlis.getFloat(Float.parseFloat(info.getMaxBond())) + "元");
                    holder.tvXl.setText("销量：" + info.getSellNum());
                }

            }
        };
        gridView.setAdapter(areaAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

    }

    /**
     * Builds the request body on the shared jsonObject. Keys left over from an earlier call stay
     * in it, except the inactive column's sort key, which is removed.
     */
    private String getBrandInfoJson() {


        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            // typeId is sent only when the extra is present; requireNonNull throws if the activity
            // has no intent.
            if (Objects.requireNonNull(getIntent()).getIntExtra("typeId", -1) != -1) {
                jsonObject.put("typeId", Objects.requireNonNull(getIntent()).getIntExtra("typeId", -1));
            }

            // Only the active column writes its sort key; the other column's key from an
            // earlier request is removed.
            if ((int) tvUp.getTag()==1) {
                if (bzjDesc) {
                    jsonObject.put("bondSort", "desc");
                } else {
                    jsonObject.put("bondSort", "asc");
                }
            } else {
                jsonObject.remove("bondSort");
            }


            // brandId is always written, as -1 when the extra is missing.
            jsonObject.put("brandId", getIntent().getIntExtra("brandId", -1));

            if ( (int) tvUp1.getTag()==1) {
                if (xlDesc) {
                    jsonObject.put("sort", "desc");
                } else {
                    jsonObject.put("sort", "asc");
                }
            } else {
                jsonObject.remove("sort");
            }

            jsonObject.put("pageNum", pageNum);
            // Each page holds 5 items.
            jsonObject.put("pageSize", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @OnClick({R.id.tv_up, R.id.tv_up1, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up:
                tvUp.setTag(1);
                tvUp1.setTag(0);
                // A new sort order starts again from page 1, so setBrandData replaces the list
                // rather than appending to it.
                pageNum = 1;
                // Each tap flips the bond direction, even when switching back from the sales
                // column. From the start state a first tap gives bondSort asc and a second gives
                // desc. The selected state mirrors the direction.
                if (bzjDesc) {
                    bzjDesc = false;
                } else {
                    bzjDesc = true;
                }
                tvUp.setSelected(bzjDesc);
                presenter.getBrandData(getBrandInfoJson());
                break;
            case R.id.tv_up1:
                tvUp.setTag(0);
                tvUp1.setTag(1);
                pageNum = 1;
                // The same flip for sales: xlDesc goes from false to true on the first tap, so
                // that request sends sort desc and drops bondSort.
                if (xlDesc) {
                    xlDesc = false;
                } else {
                    xlDesc = true;
                }
                tvUp1.setSelected(xlDesc);
                presenter.getBrandData(getBrandInfoJson());
                break;
            case R.id.tv_sx:
                pop.showAtLocation((View) findViewById(R.id.iv_logo), Gravity.RIGHT, 0, 0);
                // The listener is set again on every tap of the filter view, replacing the
                // previous one.
                pop.setPopBrandSx(new PopCommodityScreening.PopBrandSxClick() {
                    @Override
                    public void btnOk(JSONObject jsonObject) {
                        pageNum = 1;
                        // The pop's object becomes the request body; getBrandInfoJson then adds
                        // the brand, sort and paging keys to it.
                        BrandInfoActivity.this.jsonObject = jsonObject;
                        presenter.getBrandData(getBrandInfoJson());
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 33 that carries data hands its city extra to the filter pop.
        if (requestCode == 33 && data != null) {
            pop.setPopCity(data.getStringExtra("city"));
        }
    }

    /**
     * Backing list of the grid adapter; it is initialized with the instance, so it exists before
     * initView builds the adapter.
     */
    private List<BrandInfo> list = new ArrayList<>();

    /**
     * An empty page ends load-more until a page with rows comes back. Page 1 replaces the list and later pages append to
     * it. A null list leaves the load-more spinner running.
     */
    @Override
    public void setBrandData(List<BrandInfo> list) {
        if (list != null) {
            if (list.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Clearing the no-more flag lets load-more run again after an earlier empty page,
                // for example once a new sort brings back rows.
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            }
            if (pageNum == 1) {
                this.list.clear();
            }
            this.list.addAll(list);
            areaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next scroll retries the same page: a failed
        // page 3 sets pageNum back to 2. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_info;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances to the next page before building the request, since getBrandInfoJson reads
        // pageNum; fail() steps it back.
        pageNum++;
        presenter.getBrandData(getBrandInfoJson());
    }
}
