package com.caldara.bringgoods.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.GhAdapter;
import com.caldara.bringgoods.contract.GhContract;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.mode.HomeSmart;
import com.caldara.bringgoods.presenter.GhPresenter;
import com.caldara.bringgoods.view.MyGridView;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the supply hall: the supply goods of the category in the "type" argument ("pos" 0
 * is the page of all categories). Load-more arrives as HomeSmart type 1 and is answered with type
 * 2.
 */
public class GhFragment extends BaseFragment implements GhContract.View {
    @BindView(R.id.gridView)
    MyGridView gridView;
    private GhAdapter<FeatureGoods> adapter;
    private List<FeatureGoods> list = new ArrayList<>();
    private GhPresenter presenter;
    /**
     * Page of the latest request, starting at 1.
     */
    private int pageNum = 1;
    private WrapContentHeightViewPager vp;
    /**
     * Mirrors setUserVisibleHint; false until the pager shows this page.
     */
    private boolean userHit;

    /**
     * Used when the system recreates the fragment; vp is then null and the view is not registered
     * with the pager.
     */
    public GhFragment() {
    }

    /**
     * The inflated page is registered with vp under its "pos", so the pager can take its height.
     */
    public GhFragment(WrapContentHeightViewPager vp) {
        this.vp = vp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gh, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again while the fragment stays registered, and EventBus throws on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (vp != null) {
            // Needs arguments holding "pos"; getJson reads them too.
            vp.setObjectForPosition(view, getArguments().getInt("pos"));
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreateView; unregistering here rather than with the view
        // keeps the subscription while only the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        presenter = new GhPresenter(this);
        adapter = new GhAdapter<>(list, getActivity());
        gridView.setAdapter(adapter);
    }

    private void initData() {
        presenter.getGhList(getJson());
    }

    /**
     * Position 0 sends no typeId, so it lists every category.
     */
    public String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getArguments().getInt("pos") != 0) {
                jsonObject.put("typeId", getArguments().getString("type"));
            }
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userHit = isVisibleToUser;
    }

    /**
     * Only the page the user sees, while the hall's tab is shown, loads its next page, so the
     * other category pages stay put and home's pull-up is left to home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmart(HomeSmart smart) {
        // getParentFragment must be non-null, so this page has to sit inside another fragment.
        if (smart != null && 1 == smart.getType() && userHit && getParentFragment().getUserVisibleHint()) {
            // Advanced before the request; fail() steps it back.
            pageNum++;
            presenter.getGhList(getJson());
        }
    }

    @Override
    public void setGhList(List<FeatureGoods> featureGoods) {
        if (featureGoods != null) {
            // Type 2 tells the hall that the page arrived and whether it held rows.
            EventBus.getDefault().post(new HomeSmart(2, !featureGoods.isEmpty()));
            // Page 1 replaces the rows; later pages append to them.
            if (pageNum == 1) {
                list.clear();
            }
            list.addAll(featureGoods);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        // Gives back a failed page and ends the hall's loading footer without marking the end of
        // the data.
        if (pageNum > 1) {
            pageNum--;
        }
        EventBus.getDefault().post(new HomeSmart(2, true));
    }
}
