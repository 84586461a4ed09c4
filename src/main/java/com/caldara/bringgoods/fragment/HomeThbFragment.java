/*
 * Shows one ranked list in a MyListView, picked by the "type" argument: 0 uses the big-coffee
 * list, 1 the bring-goods list, any other value the bkzq list, each with its own adapter and data
 * list. With the "ishome" argument set, the filter bar, pull-to-refresh and load-more are off and
 * types 0 and 2 fetch through HomeCargoItemPresenter without paging. Otherwise requests carry
 * pageNum, a sort direction and any filter keys, all built into one shared JSONObject that the
 * filter popups can replace. Presenter callbacks merge each page into the list, and a chosen city
 * reaches the popups through EventBus or the city picker's result.
 */
package com.caldara.bringgoods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BigCoffeeAdapter;
import com.caldara.bringgoods.adapter.BkListAdapter;
import com.caldara.bringgoods.adapter.DhAdapter;
import com.caldara.bringgoods.contract.BigCoffeeContract;
import com.caldara.bringgoods.contract.BkzqContract;
import com.caldara.bringgoods.contract.HomeCargoItemContract;
import com.caldara.bringgoods.mode.BkzqData;
import com.caldara.bringgoods.mode.DhMode;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.pop.PopCommodityScreening;
import com.caldara.bringgoods.pop.PopMerchandise;
import com.caldara.bringgoods.pop.PopRedPeople;
import com.caldara.bringgoods.presenter.BigCoffeePresenter;
import com.caldara.bringgoods.presenter.BkzqPresenter;
import com.caldara.bringgoods.presenter.HomeCargoItemPresenter;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.view.MyListView;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeThbFragment extends BaseFragment implements HomeCargoItemContract.View, BigCoffeeContract.View, BkzqContract.View, OnLoadMoreListener, OnRefreshListener {
    private HomeCargoItemPresenter presenter;
    private BigCoffeePresenter bigCoffeePresenter;
    private BkzqPresenter bkzqPresenter;
    /**
     * Shared request body for all three getJson methods. Keys stay between calls, so filter values
     * and a city added once are sent again on every later page, until a popup's btnOk swaps in a
     * new object.
     */
    private JSONObject jsonObject;
    /**
     * true sends "desc", false sends "asc"; toggled by tapping tv_up.
     */
    private boolean isStrot = true;
    /**
     * 1-based page; onLoadMore increments it before the request is built and fail rolls it back.
     */
    private int pageNum = 1;
    /**
     * Only the list matching type is bound to an adapter; the other two stay empty.
     */
    private List<HomeRedphb> list=new ArrayList<>();
    private List<BkzqData> bkzqDataList=new ArrayList<>();
    private List<DhMode> modeList=new ArrayList<>();
    private BkListAdapter<BkzqData> bkListAdapter;
    private DhAdapter<DhMode> dhAdapter;

    @BindView(R.id.ll_phb_listView)
    MyListView llPhbListView;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    private PopRedPeople popRedPeople;
    private PopRedPeople bringPopRedPeople;
    private PopMerchandise popMerchandise;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isHome=false;
    private BigCoffeeAdapter<HomeRedphb> bigCoffeeAdapter;

    /**
     * When given, the inflated root view is passed to it together with type as its position.
     */
    private WrapContentHeightViewPager vp;
    private int type;

    /**
     * The no-argument constructor leaves vp null, which skips the setObjectForPosition call.
     */
    public HomeThbFragment(WrapContentHeightViewPager vp) {
        this.vp = vp;
    }

    public HomeThbFragment() {
        //空参数
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: fields are bound before initView uses them, and initView reads type and
        // isHome and creates the presenters before initData needs them.
        View view = inflater.inflate(R.layout.fragment_home_thb, container, false);
        ButterKnife.bind(this,view);
        // onCreateView can run again for the same instance, and EventBus rejects a second
        // registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        if (vp!=null){
            vp.setObjectForPosition(view,type);
        }
        initData();
        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Only the home-mode calls skip the JSON body; type 1 always sends paged JSON, even on the
        // home page.
        if (type == 0) {
            tvUp.setText("粉丝量");
            if (isHome) {
                presenter.getHomeRedData();
            } else {
                bigCoffeePresenter.getBigCoffee(getJson1());
            }

        } else if (type == 1) {
            tvUp.setText("带货量");
            presenter.getHomeBring(getJson());
        } else {
            tvUp.setText("销量");
            if (isHome) {
                presenter.getHomeSell();
            } else {
                bkzqPresenter.getBkzq(getJson2());
            }

        }
    }
    /**
     * Same body as getJson1. With pageNum 2 and isStrot false it sets pageSize 5, pageNum 2 and
     * sort "asc", on top of whatever filter keys jsonObject already holds.
     */
    private String getJson2() {
        if (jsonObject==null){
            jsonObject=new JSONObject();
        }
        try {
            jsonObject.put("pageSize",5);
            jsonObject.put("pageNum",pageNum);
            if (isStrot){
                jsonObject.put("sort","desc");
            }else {
                jsonObject.put("sort","asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private String getJson1() {
        if (jsonObject==null){
            jsonObject=new JSONObject();
        }
        try {
            jsonObject.put("pageSize",5);
            jsonObject.put("pageNum",pageNum);
            if (isStrot){
                jsonObject.put("sort","desc");
            }else {
                jsonObject.put("sort","asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Pages of 4 instead of 5. The city is written only when absent, so a city chosen in the
     * filter popup wins over the stored location, which serves as the default.
     */
    private String getJson() {
        if (jsonObject==null){
            jsonObject=new JSONObject();
        }
        try {
            if (isStrot){
                jsonObject.put("sort","desc");
            }else {
                jsonObject.put("sort","asc");
            }
            SpUtlis utlis=new SpUtlis(getActivity());
            if (!jsonObject.has("city")){
                jsonObject.put("city",utlis.getLocation());
            }
            jsonObject.put("pageSize",4);
            jsonObject.put("pageNum",pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }

    /**
     * getArguments must be set before the view is created: both "ishome" and "type" are read from
     * it.
     */
    private void initView() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        bkzqPresenter=new BkzqPresenter(this);
        bigCoffeePresenter=new BigCoffeePresenter(this);
        popRedPeople=new PopRedPeople(getActivity());
        bringPopRedPeople=new PopRedPeople(getActivity());
        popMerchandise=new PopMerchandise(getActivity());
        // Confirming the merchandise filter replaces the whole request body with the popup's
        // object and restarts from page 1.
        popMerchandise.setPopBrandSx(new PopCommodityScreening.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                HomeThbFragment.this.jsonObject=jsonObject;
                pageNum=1;
                bkzqPresenter.getBkzq(getJson2());
            }
        });
        // Shared by the type-0 and type-1 popups: type 1 refetches the bring-goods list, any other
        // type the big-coffee list, each from page 1.
        popRedPeople.setPopBrandSxClick(new PopRedPeople.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                if (type == 1) {
                    HomeThbFragment.this.jsonObject=jsonObject;
                    pageNum=1;
                    presenter.getHomeBring(getJson());

                } else {
                    HomeThbFragment.this.jsonObject=jsonObject;
                    pageNum=1;
                    bigCoffeePresenter.getBigCoffee(getJson1());
                }

            }

            @Override
            public void click() {
                // Request code 33 is what onActivityResult checks to apply the picked city.
                Intent intent = new Intent(getActivity(), CityPickerActivity1.class);
                startActivityForResult(intent,33);
            }
        });
        bringPopRedPeople.setPopBrandSxClick(new PopRedPeople.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                if (type == 1) {
                    HomeThbFragment.this.jsonObject=jsonObject;
                    pageNum=1;
                    presenter.getHomeBring(getJson());
                } else {
                    HomeThbFragment.this.jsonObject=jsonObject;
                    pageNum=1;
                    bigCoffeePresenter.getBigCoffee(getJson1());
                }

            }

            @Override
            public void click() {
                Intent intent = new Intent(getActivity(), CityPickerActivity1.class);
                startActivityForResult(intent,33);
            }
        });
        Bundle bundle = getArguments();
        tvUp1.setVisibility(View.GONE);
        isHome=bundle.getBoolean("ishome");
        // Home mode shows a fixed list, so paging and filtering are turned off.
        if (isHome){
            llSx.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
        type=bundle.getInt("type");
        // Created for every type, since type 1 and both home-mode branches call it.
        presenter=new HomeCargoItemPresenter(this);
        if (type==0){
            bigCoffeeAdapter=new BigCoffeeAdapter<>(getActivity(), list);
            llPhbListView.setAdapter(bigCoffeeAdapter);
        }else if (type==1){
            dhAdapter=new DhAdapter<>(getActivity(),modeList);
            llPhbListView.setAdapter(dhAdapter);
        }else {
            bkListAdapter=new BkListAdapter<>(getActivity(),bkzqDataList);
            llPhbListView.setAdapter(bkListAdapter);
        }
    }

    /**
     * Undoes the load-more increment so the next attempt retries the same page: a failed load of
     * page 3 leaves pageNum at 2. Page 1 is never decremented.
     */
    @Override
    public void fail() {
        if (pageNum>1){
            pageNum--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * On page 1 the list is replaced; on later pages it is appended. An empty later page marks the
     * end of data instead of changing the list. The finish calls at the end run in every case,
     * including a null list.
     */
    @Override
    public void setBkzqData(List<BkzqData> mode) {
        if (mode!=null){
            if (mode.size()>0){
                if (pageNum==1){
                    bkzqDataList.clear();
                }
                bkzqDataList.addAll(mode);
                bkListAdapter.notifyDataSetChanged();
            }else {
                if (pageNum==1){
                    bkzqDataList.clear();
                    bkzqDataList.addAll(mode);
                    bkListAdapter.notifyDataSetChanged();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    /**
     * Same merge rules as setBkzqData, applied to the big-coffee list. Here the finish calls sit
     * inside the branches, so a null list does not reach them.
     */
    @Override
    public void setBigCoffee(List<HomeRedphb> mode) {
        if (mode!=null){
            if (mode.size()>0){
                if (pageNum==1){
                    list.clear();
                }
                list.addAll(mode);
                bigCoffeeAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else {
                if (pageNum==1) {
                    list.clear();
                    list.addAll(mode);
                    bigCoffeeAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    /**
     * Home mode only: the whole list is replaced with no paging.
     */
    @Override
    public void setHomeRedData(List<HomeRedphb> mode) {
        if (mode!=null){
            list.clear();
            list.addAll(mode);
            bigCoffeeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Home-mode bkzq data: replaces the list and makes no refresh-layout calls, since both
     * gestures are disabled there.
     */
    @Override
    public void setHomeSell(List<BkzqData> mode) {
        if (mode!=null){
            bkzqDataList.clear();
            bkzqDataList.addAll(mode);
            bkListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same page-1-replace, later-page-append merge as setBigCoffee, over the bring-goods list.
     */
    @Override
    public void setHomeBring(List<DhMode> mode) {
        if (mode!=null){
            if (mode.size()>0){
                if (pageNum==1){
                    modeList.clear();
                }
                modeList.addAll(mode);
                dhAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else {
                if (pageNum==1){
                    modeList.clear();
                    modeList.addAll(mode);
                    dhAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    @OnClick({R.id.tv_sx, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sx:
                if (type==2){
                    popMerchandise.showAtLocation(tvSx, Gravity.RIGHT,0,0);
                }else if(type==0){
                    popRedPeople.showAtLocation(tvSx,Gravity.RIGHT,0,0);
                }else if (type==1){
                    bringPopRedPeople.showAtLocation(tvSx,Gravity.RIGHT,0,0);
                }
                break;
            case R.id.tv_up:
                if(isStrot){
                    isStrot=false;
                    tvUp.setSelected(true);
                }else {
                    isStrot=true;
                    tvUp.setSelected(false);
                }
                pageNum=1;
                if (type==0){
                    bigCoffeePresenter.getBigCoffee(getJson1());
                }else if (type==1){
                    presenter.getHomeBring(getJson());
                }else {
                    bkzqPresenter.getBkzq(getJson2());
                }
                break;
        }
    }

    /**
     * Runs only outside home mode; the incremented pageNum goes into the body built below.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        if (type==0){
            bigCoffeePresenter.getBigCoffee(getJson1());
        }else if (type==1){
            presenter.getHomeBring(getJson());
        }else {
            bkzqPresenter.getBkzq(getJson2());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
            // Restarts at page 1 so the page-1 branch of the callback replaces the list.
            pageNum=1;
            if (type==0){
                bigCoffeePresenter.getBigCoffee(getJson1());
            }else if (type==1){
                presenter.getHomeBring(getJson());
            }else {
                bkzqPresenter.getBkzq(getJson2());
            }
    }

    /**
     * Last visibility hint. Several instances of this fragment may be subscribed at once, and only
     * the visible one applies a city from EventBus.
     */
    private boolean userHit;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userHit=isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(City city){
        // Each type updates only its own popup; a type other than 0, 1 or 2 ignores the event.
        if (city!=null){
            if (userHit){
                if (type==0){
                    if (popRedPeople!=null){
                        popRedPeople.setPopCity(city.getName());
                    }
                }else if (type==1){
                    if (bringPopRedPeople!=null){
                        bringPopRedPeople.setPopCity(city.getName());
                    }
                }else if (type==2){
                    if (popMerchandise!=null){
                        popMerchandise.setCity(city.getName());
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city is sent to the type-0, type-1 and merchandise popups, whichever type this
        // page has.
        if ((requestCode==33&&resultCode== Activity.RESULT_OK)||resultCode==33){
            if (data!=null){
                if (popRedPeople!=null){
                    popRedPeople.setPopCity(data.getStringExtra("city"));
                }
                if (bringPopRedPeople!=null){
                    bringPopRedPeople.setPopCity(data.getStringExtra("city"));
                }
                if (popMerchandise!=null){
                    popMerchandise.setCity(data.getStringExtra("city"));
                }
            }
        }
    }
}
