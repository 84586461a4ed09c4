/*
 * Shows one tier's list of level entries inside a page of a height-adjusting pager. onCreateView
 * binds the list view, registers on EventBus, hands its view to the pager at the "pos" argument,
 * builds the presenter and adapter, then requests the list. Every LevelSuccess event repeats the
 * request. The presenter replies through setLevelList, which refills the list the adapter reads.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.GoodsGradeAdapter;
import com.caldara.bringgoods.contract.GradeFragmentContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.LevelListBean;
import com.caldara.bringgoods.mode.LevelSuccess;
import com.caldara.bringgoods.presenter.GradeFragmentPresenter;
import com.caldara.bringgoods.view.MyListView;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeFragment extends BaseFragment implements GradeFragmentContract.View {

    @BindView(R.id.listview)
    MyListView listview;

    private WrapContentHeightViewPager vp;

    private GoodsGradeAdapter<LevelListBean> goodsGradeAdapter;
    private GradeFragmentPresenter presenter;
    /**
     * Owned here and passed to the adapter by reference, so it must be refilled in place rather
     * than replaced.
     */
    private List<LevelListBean> levels = new ArrayList<>();

    public GradeFragment(WrapContentHeightViewPager vp) {
        this.vp = vp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_grade, container, false);
        ButterKnife.bind(this, inflate);
        // Registration here is paired with unregister in onDestroy, not onDestroyView. If the view
        // is recreated before the fragment is destroyed, the instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (vp != null) {
            // Requires arguments to be set, because getArguments() is dereferenced without a null
            // check here and in initData.
            vp.setObjectForPosition(inflate, getArguments().getInt("pos"));
        }
        // initView must run first because it creates the presenter that initData calls.
        initView();
        initData();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void levle(LevelSuccess levelSuccess) {
        initData();
    }

    private void initData() {
        // Maps pager position to the requested level: 0 gives 0, 1 gives 1, 2 gives 3, and any
        // other position, such as 3, keeps the default 2.
        int pos = getArguments().getInt("pos");
        int level = 2;
        if (pos == 0) {
            level = 0;
        } else if (getArguments().getInt("pos") == 1) {
            level = 1;
        } else if (getArguments().getInt("pos") == 2) {
            level = 3;
        }
        presenter.getLevelList(level);
    }

    private void initView() {
        presenter = new GradeFragmentPresenter(this);
        goodsGradeAdapter = new GoodsGradeAdapter<LevelListBean>(levels, getActivity());
        listview.setAdapter(goodsGradeAdapter);

    }


    @Override
    public void setLevelList(List<LevelListBean> list) {
        // A null list keeps the current rows. Otherwise the contents are replaced and the adapter
        // redraws.
        if (list != null) {
            levels.clear();
            levels.addAll(list);
            goodsGradeAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void fail() {

    }
}
