/*
 * Builds a status-filtered list of sample orders: a horizontal RecyclerView of tab titles over a
 * MyViewPage whose pages are RedSamplingFragments, one per tab. Both are filled in one loop from
 * two parallel arrays, so tab i and page i always share a position, and a tab tap moves the pager
 * to that position. Nothing is loaded here, so initData is empty.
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
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.fragment.red_my_info.RedSamplingFragment;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的取样: my sample orders, one RedSamplingFragment per status tab.
 */
public class RedMySamplingActivity extends BaseActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private ViewPagerAdapter viewPagerAdapter;
    private SelectTypeAdapter adapter;
    /**
     * One SelectBean per tab in tab order; only the first is flagged through setShow(true).
     */
    private List<SelectBean> selectBeans = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_red_my_sampling;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("我的取样");
        // Tab i shows the orders whose status is types[i]; -1 lists them all.
        String[] titles = {"全部", "待付款", "待审核", "未通过", "待发货", "待收货", "已收货", "完成"};
        // Must keep the same length and order as titles: tapping 未通过 at position 3 opens page 3,
        // whose fragment got type 4.
        int[] types = {-1, 0, 1, 4, 3, 5, 6, 15};
        List<Fragment> fragments = new ArrayList<>();
        // The loop runs over titles.length, so types needs at least that many entries.
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", types[i]);
            RedSamplingFragment redSamplingFragment = new RedSamplingFragment();
            redSamplingFragment.setArguments(bundle);
            fragments.add(redSamplingFragment);
            selectBeans.add(new SelectBean(titles[i], false));
        }
        // The first tab starts selected to match the pager's initial page 0.
        selectBeans.get(0).setShow(true);
        adapter = new SelectTypeAdapter(this, selectBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(adapter);
        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int pos) {
                // The tab position is used directly as the page index, which holds because both
                // were built in the same loop.
                viewpage.setCurrentItem(pos);
            }
        });
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(viewPagerAdapter);
        viewpage.setSlide(false);
    }
}
