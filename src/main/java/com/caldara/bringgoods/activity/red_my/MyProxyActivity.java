/*
 * Shows a four-tab screen in which a horizontal RecyclerView of labels selects pages of a
 * ViewPager holding RedProxyFragment instances. initView builds one fragment per title, passing
 * its index as the "type" argument, and a matching SelectBean in which only the first label starts
 * selected. Tapping a label moves the pager to the same index, so the label list, the fragment
 * list and the "type" values must stay in the same order.
 */
package com.caldara.bringgoods.activity.red_my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.SelectTypeProxyAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.fragment.red_my_info.RedProxyFragment;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代理
 */
public class MyProxyActivity extends BaseActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private SelectTypeProxyAdapter adapter;
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Binding must come first, because recycle and viewpage are null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        setTitle("我的代理");
        List<SelectBean> list = new ArrayList<>();
        // An index here is also the fragment's "type" argument and its pager position; for
        // example, "已通过" is index 2, so its fragment gets type 2 and tapping it calls
        // setCurrentItem(2).
        String[] titles = {"全部", "待审批", "已通过", "未通过"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            RedProxyFragment redProxyFragment = new RedProxyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            redProxyFragment.setArguments(bundle);
            fragments.add(redProxyFragment);
            // Only index 0 starts selected, matching the pager's initial page 0.
            if (i == 0) {
                list.add(new SelectBean(titles[i], true));
            } else {
                list.add(new SelectBean(titles[i], false));
            }
        }
        adapter = new SelectTypeProxyAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(adapter);
        // The tapped position is passed straight to the pager, so the label list and the fragment
        // list must have the same length.
        adapter.setItemClick(new SelectTypeProxyAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int pos) {
                viewpage.setCurrentItem(pos);
            }
        });
        // The fragments are handed to ViewPagerAdapter in title order, with the legacy behavior
        // flag that reports page visibility through setUserVisibleHint.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(pagerAdapter);
        viewpage.setSlide(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_proxy;
    }
}
