/*
 * Shows a paged, sortable list of HomeRedphb entries filtered by a two-level category bar and a
 * filter popup. onCreateView binds the layout, registers with EventBus and runs initView, which
 * creates both presenters and adapters, asks CargoFieldPresenter for categories and issues the
 * first list request. Filter changes, sort toggles and pull to refresh reset pageNum to 1, and
 * load more raises it, before calling getBigCoffee with getJson(). getJson builds its body from
 * the shared fields typeId, pageNum, fslDesc and jsonObject. Results come back through
 * setBigCoffee or fail, and categories come back through setAllType.
 */
package com.caldara.bringgoods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.SearchDetailsActivity;
import com.caldara.bringgoods.adapter.BigCoffeeAdapter;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.contract.BigCoffeeContract;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.HomeRedphb;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.pop.PopRedPeople;
import com.caldara.bringgoods.presenter.BigCoffeePresenter;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.utlis.BasisImmerseUtils;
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

public class CargoCelebritiesFragment extends BaseFragment implements CargoFieldContract.View, BigCoffeeContract.View, OnLoadMoreListener,
        OnRefreshListener {

    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;


    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up1)
    TextView tvUp1;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Top-level category chips. Index 0 is always the 全部 entry that setAllType adds first, and the
     * click handler treats it as no filter.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    /**
     * Subcategories of the last tapped top-level type. They are built with their ids, so a tap can
     * read the id directly.
     */
    private List<SelectBean> childDataList = new ArrayList<>();

    private SelectTypeAdapter adapter;
    private SelectTypeAdapter childAdapter;

    /**
     * 1-based page to request. Page 1 replaces the list, and higher pages append to it.
     */
    private int pageNum = 1;
    private boolean fslDesc = true;
    /**
     * Backing list shared with bigCoffeeAdapter. It is changed in place and then notified and
     * never reassigned, so the adapter always sees the current data.
     */
    private List<HomeRedphb> list = new ArrayList<>();
    private PopRedPeople popRedPeople;

    private CargoFieldPresenter presenter;
    private BigCoffeePresenter bigCoffeePresenter;
    private List<AllType> allType;

    private BigCoffeeAdapter<HomeRedphb> bigCoffeeAdapter;

    /**
     * "0" means no category filter, and getJson then removes typeId from the request.
     */
    private String typeId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cargo_celebrities, container, false);
        ButterKnife.bind(this, inflate);
        BasisImmerseUtils.setPaddingTop(getActivity(),view11);
        // Registration is checked on every onCreateView, since unregistration only happens in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        rlLeft.setVisibility(View.GONE);
        //  创建实例  筛选
        popRedPeople = new PopRedPeople(getActivity());
        popRedPeople.setPopBrandSxClick(new PopRedPeople.PopBrandSxClick() {
            @Override
            public void btnOk(JSONObject jsonObject) {
                pageNum = 1;
                // The popup's own JSONObject replaces the cached request body, so its filter keys
                // are sent. getJson then writes typeId, paging and sort on top of them.
                CargoCelebritiesFragment.this.jsonObject = jsonObject;
                // 请求
                bigCoffeePresenter.getBigCoffee(getJson());
            }

            @Override
            public void click() {
                Intent intent = new Intent(getActivity(), CityPickerActivity1.class);
                startActivityForResult(intent, 33);
            }
        });
        popRedPeople.hitPp();

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        //  新建Presenter
        presenter = new CargoFieldPresenter(this);
        // Both presenters report back through this fragment's contract View methods. They must
        // exist before any request below is made.
        bigCoffeePresenter = new BigCoffeePresenter(this);


        tvUp.setText("粉丝量");
        tvUp1.setVisibility(View.GONE);

        // 请求所有分类 一级
        presenter.getAllType();

        //初始化适配器
        adapter = new SelectTypeAdapter(getActivity(), dataList);
        childAdapter = new SelectTypeAdapter(getActivity(), childDataList);

        //  绑定适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);

        recycle1.setVisibility(View.GONE);
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getActivity());
        childLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycle1.setLayoutManager(childLayoutManager);
        recycle1.setAdapter(childAdapter);

        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                // Position 0 is the 全部 chip. Resetting typeId drops the category filter and hides
                // the subcategory bar, while its old entries stay in childDataList.
                if (position == 0) {
                    typeId = "0";
                    recycle1.setVisibility(View.GONE);
                } else {
                    // Top-level SelectBeans carry no id, so the matching AllType is found by
                    // label. A match makes its id the filter and fills the subcategory bar with
                    // its children. With duplicate labels the last match wins, because the loop
                    // does not stop early.
                    for (AllType type : allType) {
                        if (type.getLabel().equals(dataList.get(position).getMsg())) {
                            typeId = type.getId();
                            childDataList.clear();
                            for (AllType.ChildrenBean bean : type.getChildren()) {
                                childDataList.add(new SelectBean(bean.getLabel(), bean.isSelect(), bean.getId()));
                            }
                            childAdapter.notifyDataSetChanged();
                        }
                    }
                    recycle1.setVisibility(View.VISIBLE);
                }
                // Any filter change restarts from the first page, so setBigCoffee replaces the
                // list instead of appending to it.
                pageNum = 1;
                bigCoffeePresenter.getBigCoffee(getJson());
            }
        });

        childAdapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                // A subcategory tap filters by the child id alone and replaces the parent id set
                // by the top-level tap.
                typeId = childDataList.get(position).getTypeId();
                pageNum = 1;
                bigCoffeePresenter.getBigCoffee(getJson());
            }
        });

        bigCoffeeAdapter = new BigCoffeeAdapter<>(getContext(), list);
        listview.setAdapter(bigCoffeeAdapter);

        // First load: page 1, no category, descending sort and no popup filters.
        bigCoffeePresenter.getBigCoffee(getJson());
    }

    /**
     * Request body reused across calls and updated by getJson. btnOk may replace it with the
     * popup's object.
     */
    private JSONObject jsonObject;

    /**
     * Updates the cached request body with the current typeId, pageNum and sort and returns it as
     * a string. For example, with typeId "12", pageNum 2 and descending sort, it holds typeId
     * "12", pageSize 5, pageNum 2 and sort "desc". Any popup filter keys already in jsonObject are
     * kept.
     */
    public String getJson() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            // The key must be removed rather than left in place because the object is reused.
            // Otherwise a previous category would stay in the filter.
            if (!typeId.equals("0")) {
                jsonObject.put("typeId", typeId);
            } else {
                jsonObject.remove("typeId");
            }

            jsonObject.put("pageSize", 5);
            jsonObject.put("pageNum", pageNum);

            if (fslDesc) {
                jsonObject.put("sort", "desc");
            } else {
                jsonObject.put("sort", "asc");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.tv_up, R.id.tv_sx})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_right:
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("type", 2));
                break;

            case R.id.tv_sx:
                // 筛选
                popRedPeople.showAtLocation(tvUp, Gravity.RIGHT, 0, 0);
                break;

            case R.id.tv_up:
                // 切换排序
                if (fslDesc) {
                    fslDesc = false;
                    tvUp.setSelected(false);
                } else {
                    fslDesc = true;
                    tvUp.setSelected(true);
                }
                pageNum = 1;
                bigCoffeePresenter.getBigCoffee(getJson());
                break;
            default:
                break;
        }
    }


    @Override
    public void fail() {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void setBigCoffee(List<HomeRedphb> list) {
        if (list != null) {
            if (list.size() == 0) {
                if (pageNum != 1) {
                    // 没有更多数据
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    this.list.clear();
                    this.list.addAll(list);
                    bigCoffeeAdapter.notifyDataSetChanged();
                }
            } else {
                refreshLayout.finishLoadMore();
                if (pageNum == 1) {
                    this.list.clear();
                }
                this.list.addAll(list);
                bigCoffeeAdapter.notifyDataSetChanged();
            }
        }
        // Runs in every case, so the pull-to-refresh spinner stops even when the result is null or
        // empty.
        refreshLayout.finishRefresh();


    }

    @Override
    public void setAllType(List<AllType> list) {
        if (list != null) {
            allType = list;
            dataList.clear();
            dataList.add(new SelectBean("全部", true));
            for (AllType type : list) {
                dataList.add(new SelectBean(type.getLabel(), type.isSelect()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors setUserVisibleHint, so a City event updates the popup only while this fragment is
     * marked visible to the user.
     */
    private boolean userHit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userHit = isVisibleToUser;
    }

    /**
     * EventBus delivers City events here on the main thread. A null city, a hidden fragment or a
     * popup that is not yet created leaves the popup unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(City city) {
        if (city != null) {
            if (userHit) {
                if (popRedPeople != null) {
                    popRedPeople.setPopCity(city.getName());
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull to refresh keeps the current category, sort and popup filters and only restarts
        // paging.
        pageNum = 1;
        bigCoffeePresenter.getBigCoffee(getJson());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request. fail() rolls it back if the request fails.
        pageNum++;
        bigCoffeePresenter.getBigCoffee(getJson());
    }

    /**
     * Holds the six views of one list row, under the same ids that
     * CargoCelebritiesFragment$ViewHolder_ViewBinding looks up.
     */
    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex_age)
        TextView tvSexAge;
        @BindView(R.id.tv_dy_fs)
        TextView tvDyFs;
        @BindView(R.id.tv_hs_fs)
        TextView tvHsFs;
        @BindView(R.id.tv_ks_fs)
        TextView tvKsFs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
