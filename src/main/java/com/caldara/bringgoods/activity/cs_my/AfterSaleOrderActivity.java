/*
 * Builds a seven-tab after-sale order screen: a horizontal strip of titles above a pager that
 * holds one AfterSaleOrderFragment per title. Each fragment receives its tab index and a type code
 * in its arguments. Clicking a strip item moves the pager to the same index.
 */
package com.caldara.bringgoods.activity.cs_my;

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
import com.caldara.bringgoods.fragment.factory.AfterSaleOrderFragment;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOrderActivity extends BaseActivity {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private ViewPagerAdapter viewPagerAdapter;
    private List<SelectBean> selectBeans = new ArrayList<>();
    private SelectTypeAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("售后申请管理");
        // Tab order fixes both the pager index and the type code below, so reordering the titles
        // changes what each fragment is given.
        String[] titles = {"全部", "待审批", "未通过", "已通过", "待收货", "已收货", "拒绝收货"};
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            // Type code: index 0 gets 16, index 1 gets 7, and later tabs get index plus 7. For
            // example, index 2 gives 9 and index 6 gives 13, so 8 is never used.
            if (i == 0) {
                bundle.putInt("type", 16);
            } else if (i == 1) {
                bundle.putInt("type", 7);
            } else {
                bundle.putInt("type", i + 7);
            }
            AfterSaleOrderFragment orderFragment = new AfterSaleOrderFragment();
            orderFragment.setArguments(bundle);
            list.add(orderFragment);
            selectBeans.add(new SelectBean(titles[i], false));
        }
        // Marks the first title as selected so the strip matches the first page shown.
        selectBeans.get(0).setShow(true);
        viewpage.setSlide(false);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        viewpage.setAdapter(viewPagerAdapter);
        adapter = new SelectTypeAdapter(this, selectBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        // Strip positions follow the same order as the fragment list, so a click position maps
        // directly to a page index.
        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                viewpage.setCurrentItem(position);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_after_sale_order;
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
