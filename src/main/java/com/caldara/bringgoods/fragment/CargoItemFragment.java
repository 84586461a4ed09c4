/*
 * Shows one paged, sortable list of HomeRedphb items, which a BigCoffeePresenter loads from JSON
 * request bodies built by getJson. Pull-to-refresh, the sort toggle and the filter popup each
 * reset pageNum to 1 before asking again, while load-more raises it first. setBigCoffee then
 * replaces the list on page 1 and appends on later pages. The request JSON object is kept between
 * calls, so filter fields set by the popup go out with every later page and sort request. City
 * choices reach the popup either through onActivityResult or through EventBus City events.
 */
package com.caldara.bringgoods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BigCoffeeAdapter;
import com.caldara.bringgoods.contract.BigCoffeeContract;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.pop.PopRedPeople;
import com.caldara.bringgoods.presenter.BigCoffeePresenter;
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

public class CargoItemFragment extends BaseFragment implements BigCoffeeContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BigCoffeeAdapter<HomeRedphb> bigCoffeeAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HomeRedphb> list = new ArrayList<>();
    private BigCoffeePresenter presenter;
    /**
     * One-based page number sent as pageNum; each reset path sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * true sends sort "desc", false sends "asc".
     */
    private boolean xlDesc = true;
    private PopRedPeople popRedPeople;
    /**
     * Request body shared across calls; it starts null and is created lazily, or replaced by the
     * popup's object.
     */
    private JSONObject jsonObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cargo_item, container, false);
        ButterKnife.bind(this, inflate);
        // Registered here but unregistered in onDestroy, so a second onCreateView on the same
        // instance finds it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before initData, since it creates the presenter that initData calls.
        initView();
        initData();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        presenter.getBigCoffee(getJson());
    }

    /**
     * Writes the current paging and sort values onto the kept JSON object and returns it as text,
     * so keys set earlier, such as popup filters, stay unless overwritten. For example, with a
     * non-zero "pos" argument, pageNum 3 and xlDesc false, the result holds typeId from the "type"
     * argument, pageSize 5, pageNum 3 and sort "asc". With pos 0 no typeId is written here.
     * getArguments() must be set, since it is read with no null check.
     */
    public String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            if (getArguments().getInt("pos") != 0) {
                jsonObject.put("typeId", getArguments().getString("type"));
            }
            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);
            if (xlDesc) {
                jsonObject.put("sort", "desc");
            } else {
                jsonObject.put("sort", "asc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void initView() {
        presenter = new BigCoffeePresenter(this);
        tvUp1.setVisibility(View.GONE);
        popRedPeople = new PopRedPeople(getActivity());
        popRedPeople.setPopBrandSxClick(new PopRedPeople.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                // The popup's object replaces the kept one, so its filter keys are sent with every
                // later request until the next confirm.
                CargoItemFragment.this.jsonObject = jsonObject;
                pageNum = 1;
                presenter.getBigCoffee(getJson());
            }

            @Override
            public void click() {
                Intent intent = new Intent(getActivity(), CityPickerActivity1.class);
                // Request code 33 is the one onActivityResult looks for.
                startActivityForResult(intent, 33);
            }
        });
        bigCoffeeAdapter = new BigCoffeeAdapter<>(getActivity(), list);
        listview.setAdapter(bigCoffeeAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.tv_sx, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sx:
                popRedPeople.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;
            case R.id.tv_up:
                // Flips the sort order; the button's selected state follows xlDesc, so it is
                // selected for descending.
                if (xlDesc) {
                    xlDesc = false;
                    tvUp.setSelected(false);
                } else {
                    xlDesc = true;
                    tvUp.setSelected(true);
                }
                pageNum = 1;
                presenter.getBigCoffee(getJson());
                break;
        }
    }

    @Override
    public void fail() {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void setBigCoffee(List<HomeRedphb> list) {
        // A null list leaves the items and load-more state alone and only ends the refresh
        // animation below.
        if (list != null) {
            if (list.size() != 0) {
                refreshLayout.finishLoadMore();
                // Page 1 replaces the shown items, and later pages are appended.
                if (pageNum == 1) {
                    this.list.clear();
                }
                this.list.addAll(list);
                bigCoffeeAdapter.notifyDataSetChanged();
            } else {
                // An empty later page marks the end of the data, so the layout stops offering
                // load-more.
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty first page clears the list, so a filter with no matches shows
                    // nothing instead of the old results.
                    this.list.clear();
                    this.list.addAll(list);
                    bigCoffeeAdapter.notifyDataSetChanged();
                }
            }
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.getBigCoffee(getJson());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; fail() rolls it back, so a failed load is asked again.
        pageNum += 1;
        presenter.getBigCoffee(getJson());
    }

    /**
     * Mirrors the fragment's visibility hint; it stays false until the framework reports the
     * fragment visible.
     */
    private boolean userHit;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userHit = isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(City city) {
        if (city != null) {
            // Only the instance the user sees passes the city on to its popup; hidden instances
            // ignore the event.
            if (userHit) {
                if (popRedPeople != null) {
                    popRedPeople.setPopCity(city.getName());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so a resultCode of 33 is accepted for any request code, as is
        // RESULT_OK for request 33. The chosen city is read from the "city" extra.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK || resultCode == 33) {
            if (data != null) {
                if (popRedPeople != null) {
                    popRedPeople.setPopCity(data.getStringExtra("city"));
                }
            }
        }
    }
}
