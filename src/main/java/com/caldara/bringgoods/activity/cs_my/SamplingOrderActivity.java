/*
 * Shows sampling orders split into seven status tabs. initView builds one SamplingOrderFragment
 * for each title and gives it a status type and its tab position. It fills a horizontal title
 * strip from SelectTypeAdapter and a MyViewPage with the fragments. Tapping a title in the strip
 * moves the pager to the page with the same index, which works because both lists come from the
 * same loop.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.content.Intent;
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
import com.caldara.bringgoods.fragment.factory.SamplingOrderFragment;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

public class SamplingOrderActivity extends BaseActivity {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private ViewPagerAdapter viewPagerAdapter;
    private SelectTypeAdapter adapter;
    /**
     * Holds one entry per title, at the same index as the matching fragment, and its show flag
     * marks the selected title.
     */
    private List<SelectBean> selectBeans=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_sampling_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("取样订单管理");
        // The order of this array sets the strip position and the pager page for each status.
        String[] titles = {"全部", "待审批", "未通过","待发货","待收货","已收货","完成"};
        List<Fragment> fragments=new ArrayList<>();
        for (int i=0;i<titles.length;i++){
            Bundle bundle=new Bundle();
            // The status type does not follow the tab index. For example, i=2 gets type 4 and i=3
            // gets type 3.
            if (i==0){
                bundle.putInt("type",-1);//全部
            }else if (i==1){
                bundle.putInt("type",1);//待审批
            }else if (i==2){
                bundle.putInt("type",4);//未通过
            }else if (i==3){
                bundle.putInt("type",3);//待发货
            }else if (i==4){
                bundle.putInt("type",5);//待收货
            }else if (i==5){
                bundle.putInt("type",6);//已收货
            }else {
                bundle.putInt("type",15);//完成
            }
            // pos gives each fragment its own tab index.
            bundle.putInt("pos",i);
            SamplingOrderFragment samplingOrderFragment=new SamplingOrderFragment();
            samplingOrderFragment.setArguments(bundle);
            fragments.add(samplingOrderFragment);
            selectBeans.add(new SelectBean(titles[i],false));
        }
        // The first title is marked selected to match the pager's starting page, 0.
        selectBeans.get(0).setShow(true);
        adapter=new SelectTypeAdapter(this,selectBeans);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The tapped position is used directly as the page index, which stays correct only while
        // both lists come from the loop above.
        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int pos) {
                viewpage.setCurrentItem(pos);
            }
        });
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the fragments are told through setUserVisibleHint
        // when their page becomes the visible one.
        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(viewPagerAdapter);
        viewpage.setSlide(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to super, which forwards results to fragments that started their
        // own requests.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
