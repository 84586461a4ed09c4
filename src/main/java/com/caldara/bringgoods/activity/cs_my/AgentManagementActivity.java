/*
 * Builds a four-tab agent order screen: a grid of titles above a pager with one
 * AgentManagmentFragment per title, each given only its tab index. A grid click moves the
 * selection flag to the clicked title, redraws the grid and shows the page with the same index.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.GridSelectAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.fragment.factory.AgentManagmentFragment;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

public class AgentManagementActivity extends BaseActivity {
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * One entry per title, in the same order as the fragments. Exactly one entry has its show flag
     * set after initView or after any click.
     */
    private List<SelectBean> selectBeans = new ArrayList<>();
    private GridSelectAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("代理订单管理");
        String[] titles = {"全部", "待审批", "已通过", "未通过"};
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            // Unlike the after-sale screen, no type code is passed; the fragment receives only its
            // position.
            bundle.putInt("pos", i);
            AgentManagmentFragment managmentFragment = new AgentManagmentFragment();
            managmentFragment.setArguments(bundle);
            list.add(managmentFragment);
            selectBeans.add(new SelectBean(titles[i], false));
        }
        selectBeans.get(0).setShow(true);
        adapter = new GridSelectAdapter(selectBeans, AgentManagementActivity.this);
        gridView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(AgentManagementActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag before setting the clicked one, so the previous choice loses
                // its highlight. Position must be below 4, since it indexes selectBeans directly.
                for (SelectBean bean : selectBeans) {
                    bean.setShow(false);
                }
                selectBeans.get(position).setShow(true);
                // Tells the grid its data changed so the highlight is redrawn from the updated
                // flags.
                adapter.notifyDataSetChanged();
                viewpage.setCurrentItem(position);
            }
        });
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        viewpage.setAdapter(viewPagerAdapter);
        viewpage.setSlide(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_management;
    }

    /**
     * Left empty; setup is done in initView.
     */
    @Override
    protected void initData() {

    }
}
