/*
 * Shows a horizontal row of category tabs above a pager that holds one CargoItemFragment per tab.
 * initView connects the tab adapter to dataList and the pager adapter to fragments. initData asks
 * the presenter for the categories, and setAllType rebuilds both lists in the same order, so tab i
 * and page i match. Clicking a tab moves the pager to the same index.
 */
package com.caldara.bringgoods.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.fragment.CargoItemFragment;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 大咖专区：分类标签，每个分类一页 CargoItemFragment
 */
public class BigCoffeeActivity extends BaseActivity implements CargoFieldContract.View {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private CargoFieldPresenter presenter;
    private SelectTypeAdapter adapter;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab labels, kept index-aligned with fragments.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_big_coffee;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("大咖专区");
        presenter = new CargoFieldPresenter(this);
        adapter = new SelectTypeAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        // The tab position is used directly as the page index, which holds because setAllType
        // fills both lists in the same order.
        adapter.setItemClick(position -> viewpage.setCurrentItem(position));
        // The pager adapter receives this same fragments list, so setAllType refills the list in
        // place and then notifies the adapter rather than creating a new one.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(viewPagerAdapter);
        viewpage.setSlide(false);
    }

    @Override
    protected void initData() {
        presenter.getAllType();
    }

    @Override
    public void setAllType(List<AllType> allTypeList) {
        // A null result leaves the current tabs and pages as they are.
        if (allTypeList != null) {
            dataList.clear();
            fragments.clear();
            // 第一页“全部”，不带分类
            dataList.add(new SelectBean("全部", true));
            fragments.add(getFragment(0, null));
            // Category i goes to position i + 1 because position 0 holds the unfiltered page, so
            // three categories give four tabs and four pages.
            for (int i = 0; i < allTypeList.size(); i++) {
                dataList.add(new SelectBean(allTypeList.get(i).getLabel(), false));
                fragments.add(getFragment(i + 1, allTypeList.get(i).getId()));
            }
            adapter.notifyDataSetChanged();
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one page and stores its tab index under "pos" and the category id under "type"; the
     * first page gets a null type.
     */
    private Fragment getFragment(int pos, String type) {
        CargoItemFragment fragment = new CargoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fail() {

    }
}
