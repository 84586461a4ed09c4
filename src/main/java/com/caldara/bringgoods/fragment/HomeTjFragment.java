/*
 * Shows one paged feed in a grid, chosen by the integer argument "type": 0 loads celebrity data, 1
 * loads brand results, and any other value loads feature goods. The first page is requested when
 * the view is created. Each later page is requested when a HomeSmart event of type 1 arrives on
 * EventBus. Every reply or failure from the presenter is answered by posting a HomeSmart of type
 * 2. Pages are appended to per-type lists that the adapters read, so the grid grows rather than
 * being replaced.
 */
package com.caldara.bringgoods.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.GhAdapter;
import com.caldara.bringgoods.adapter.HomePpAdpater;
import com.caldara.bringgoods.adapter.HomeTjAdapter;
import com.caldara.bringgoods.contract.HomeTjContract;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.mode.HomeRedData;
import com.caldara.bringgoods.mode.HomeSmart;
import com.caldara.bringgoods.presenter.HomeTjPresenter;
import com.caldara.bringgoods.view.MyGridView;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTjFragment extends BaseFragment implements HomeTjContract.View {
    private HomeTjPresenter presenter;
    private HomeTjAdapter homeTjAdapter;
    /**
     * These lists only grow: each page received is appended and none is cleared, so the grid shows
     * every page loaded so far.
     */
    private List<HomeRedData> listHomered = new ArrayList<>();
    private List<BrandSearch> listHomePp = new ArrayList<>();
    private List<FeatureGoods> listHomeBk = new ArrayList<>();
    private GhAdapter<FeatureGoods> adapter;

    private int type;
    @BindView(R.id.recycle_tj)
    MyGridView recycleTj;
    /**
     * The page number sent to the presenter; it starts at 1 and grows one step per load-more
     * event, and fail() takes a failed step back.
     */
    private int pageNum = 1;
    /**
     * Optional pager; when present, the root view is handed to it at the index given by type.
     */
    private WrapContentHeightViewPager vp;

    public HomeTjFragment() {
    }

    public HomeTjFragment(WrapContentHeightViewPager vp) {
        this.vp = vp;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tj, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so a recreated view finds it already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read here without a null check, so the fragment must be created with arguments that hold
        // "type".
        type = getArguments().getInt("type");
        if (vp != null) {
            vp.setObjectForPosition(view, type);
        }
        // initView must run first, because it creates the presenter that initData calls.
        initView();
        initData();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        if (type == 0) {
            presenter.getCelebrityData(pageNum);
        } else if (type == 1) {
            presenter.getTjPT(pageNum);
        } else {
            presenter.getTjbk(pageNum);
        }
    }

    private void initView() {
        presenter = new HomeTjPresenter(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = getArguments().getInt("type");
            if (type == 0) {
                homeTjAdapter = new HomeTjAdapter(getActivity(), listHomered);
                recycleTj.setAdapter(homeTjAdapter);
            } else if (type == 1) {
                // This sets no usable adapter yet, because homeTjAdapter is assigned only on the
                // type 0 path and is still null here; setTjPT attaches an adapter when the first
                // page arrives.
                recycleTj.setAdapter(homeTjAdapter);
            } else {
                adapter = new GhAdapter<>(listHomeBk, getActivity());
                recycleTj.setAdapter(adapter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmart(HomeSmart smart) {
        // Only type 1 events ask for more; type 2 events are the replies these fragments post.
        // Every registered instance receives the event, so each advances its own page: pageNum 1
        // becomes 2, and page 2 of that fragment's feed is requested.
        if (smart != null && 1 == smart.getType()) {
            pageNum++;
            Log.e("SIZE", "onSmart: " + pageNum);
            if (type == 0) {
                presenter.getCelebrityData(pageNum);
            } else if (type == 1) {
                presenter.getTjPT(pageNum);
            } else {
                presenter.getTjbk(pageNum);
            }
        }
    }


    @Override
    public void setTjRedData(List<HomeRedData> homeRedData) {
        // A null list posts nothing, so whoever is waiting for a type 2 reply receives none.
        if (homeRedData != null) {
            // Type 2 tells the listener that a page has arrived and whether it held rows; it is
            // sent before the list is updated.
            EventBus.getDefault().post(new HomeSmart(2, !homeRedData.isEmpty()));
            listHomered.addAll(homeRedData);
            homeTjAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTjPT(List<BrandSearch> brandSearches) {
        if (brandSearches != null) {
            EventBus.getDefault().post(new HomeSmart(2, !brandSearches.isEmpty()));
            listHomePp.addAll(brandSearches);
            // A new adapter over the whole accumulated list is set for each page, instead of
            // notifying an existing adapter.
            HomePpAdpater homePpAdpater = new HomePpAdpater(getActivity(), listHomePp);
            recycleTj.setAdapter(homePpAdpater);
        }
    }

    @Override
    public void setTjbk(List<FeatureGoods> featureGoods) {
        if (featureGoods != null) {
            EventBus.getDefault().post(new HomeSmart(2, !featureGoods.isEmpty()));
            listHomeBk.addAll(featureGoods);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void fail() {
        // Gives back a failed page and ends home's loading footer without marking the end of the
        // data.
        if (pageNum > 1) {
            pageNum--;
        }
        EventBus.getDefault().post(new HomeSmart(2, true));
    }

    @Override
    public void noMoreData() {

    }
}
