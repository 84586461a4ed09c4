/*
 * Shows a paged list of the logged-in user's store orders that can be sorted by sales or by
 * celebrity count. initView binds the views, hides tv_sx, labels the two sort headers and
 * registers the activity for pull-to-refresh and load-more. Every request body comes from getJson,
 * which combines pageNum with the current sort state. Results return in setStoreOrderList, and
 * failures return in fail. The Boolean tags on tvUp and tvUp1 mark the active sort: each click
 * sets one to true and the other to false, so only one sort key is sent. pageNum is shared by the
 * load handlers and the result handlers, which use it to choose between replacing and appending.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.GoodsCsAdapter;
import com.caldara.bringgoods.contract.OrderManagementContract;
import com.caldara.bringgoods.mode.StoreOrderList;
import com.caldara.bringgoods.presenter.OrderManagementPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderManagementActivity extends BaseActivity implements OrderManagementContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter's backing list. It is changed in place and then notify is called.
     */
    private List<StoreOrderList> dataList=new ArrayList<>();
    private OrderManagementPresenter presenter;
    /**
     * Page index starting at 1. Refresh and sort changes reset it, load-more increments it, and
     * fail rolls the increment back.
     */
    private int pageNum=1;
    private GoodsCsAdapter<StoreOrderList> adapter;
    /**
     * True sends "asc" for the sales sort; each click flips it.
     */
    private boolean sellNumAsc=true;
    /**
     * Same rule as sellNumAsc, applied to the celebrity-count sort.
     */
    private boolean celebrityNumAsc=true;
    @Override
    protected int getLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("带货订单管理");
        tvSx.setVisibility(View.GONE);
        tvUp.setText("累计销量");
        tvUp1.setText("带货人数");
        // The tags must be set before the first getJson call, which unboxes them. Starting values
        // make the sales sort active, so the first request sends sellNumSort "asc".
        tvUp.setTag(true);
        tvUp1.setTag(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter=new GoodsCsAdapter<>(dataList,this);
        listview.setAdapter(adapter);
        presenter=new OrderManagementPresenter(this);
    }

    @Override
    protected void initData() {
         presenter.getStoreOrderList(getJson());
    }

    private String getJson(){
        JSONObject jsonObject=new JSONObject();
        try {
            // Pages are fixed at 10 rows.
            jsonObject.put("pageSize",10);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
            // Only the active header's direction is added. For example, after one tap on tvUp from
            // the defaults, the body holds sellNumSort "desc" and no celebrityNumSort.
            if ((boolean)tvUp.getTag()){
                if (sellNumAsc){
                    jsonObject.put("sellNumSort","asc");
                }else {
                    jsonObject.put("sellNumSort","desc");
                }
            }
            if ((boolean)tvUp1.getTag()){
                if (celebrityNumAsc){
                    jsonObject.put("celebrityNumSort","asc");
                }else {
                    jsonObject.put("celebrityNumSort","desc");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void setStoreOrderList(List<StoreOrderList> storeOrderLists) {
        // A null list is ignored.
        if (storeOrderLists!=null){
            if (storeOrderLists.size()>0){
                // Page 1 replaces the rows and later pages append. For example, a page 1 of 10
                // rows followed by a page 2 of 4 rows leaves 14.
                if (pageNum==1){
                    dataList.clear();
                }
                dataList.addAll(storeOrderLists);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A non-empty page lifts any earlier no-more-data state, such as one set before a
                // refresh.
                refreshLayout.setNoMoreData(false);
            }else if (pageNum==1){
                dataList.clear();
                dataList.addAll(storeOrderLists);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else {
                // An empty later page tells the layout there is no more data. It stops offering
                // load-more until setNoMoreData(false) is called.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void fail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @OnClick({R.id.tv_up, R.id.tv_up1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up:
                // Each tap flips the direction and the header's selected state together, so a
                // selected header means descending. The other header keeps its own direction for
                // when it becomes active again.
                if (sellNumAsc){
                    sellNumAsc=false;
                    tvUp.setSelected(true);
                }else {
                    sellNumAsc=true;
                    tvUp.setSelected(false);
                }
                // Going back to page 1 makes the reply replace the list. The tags switch so that
                // getJson sends only this sort key.
                pageNum=1;
                tvUp.setTag(true);
                tvUp1.setTag(false);
                presenter.getStoreOrderList(getJson());
                break;
            case R.id.tv_up1:

                if (celebrityNumAsc){
                    celebrityNumAsc=false;
                    tvUp1.setSelected(true);
                }else {
                    celebrityNumAsc=true;
                    tvUp1.setSelected(false);
                }
                pageNum=1;
                tvUp.setTag(false);
                tvUp1.setTag(true);
                presenter.getStoreOrderList(getJson());
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If this request fails, fail decrements pageNum again.
        pageNum++;
        presenter.getStoreOrderList(getJson());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the first page with the current sort.
        pageNum=1;
        presenter.getStoreOrderList(getJson());
    }
}
