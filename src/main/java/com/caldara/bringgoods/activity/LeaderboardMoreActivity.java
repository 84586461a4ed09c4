/*
 * Shows three leaderboard pages in one pager, each a HomeThbFragment told which board it is by its
 * "type" argument (0, 1 or 2). Tab clicks choose the page and show only that tab's indicator view.
 * The search button opens the search screen with a type that depends on the current page.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.fragment.HomeThbFragment;
import com.caldara.bringgoods.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardMoreActivity extends BaseActivity {
    /**
     * Indicator views for the three tabs; exactly one is visible, matching the current page.
     */
    @BindView(R.id.view_hr)
    View viewHr;
    @BindView(R.id.view_sl)
    View viewSl;
    @BindView(R.id.view_sp)
    View viewSp;
    @BindView(R.id.viewpage)
    MyViewPage viewpage;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_leaderboard_more;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("排行榜");
        setRightImage(true);
        // Fragment i gets type i, so the pager order is type 0, 1, 2, which the tab handlers and
        // the search mapping assume.
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HomeThbFragment fragment = new HomeThbFragment();
            Bundle data = new Bundle();
            data.putInt("type", i);
            fragment.setArguments(data);
            fragmentList.add(fragment);
        }
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter reports page visibility to each fragment
        // through its user-visible hint.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragmentList);
        viewpage.setAdapter(viewPagerAdapter);
        // Page changes come from the tab clicks.
        viewpage.setSlide(false);
        // Search type per page: page 0 sends 2, page 1 sends 4, any other page sends 3; e.g. on
        // the third tab the current item is 2 and type 3 is sent.
        setSearchClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewpage.getCurrentItem() == 0) {
                    startActivity(new Intent(LeaderboardMoreActivity.this, SearchDetailsActivity.class).putExtra("type", 2));
                } else if (viewpage.getCurrentItem() == 1) {
                    startActivity(new Intent(LeaderboardMoreActivity.this, SearchDetailsActivity.class).putExtra("type", 4));
                } else {
                    startActivity(new Intent(LeaderboardMoreActivity.this, SearchDetailsActivity.class).putExtra("type", 3));
                }
            }
        });
    }

    /**
     * Only hands the result to the base class; this screen reads nothing from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each tab sets the pager to its index and shows only its own indicator, keeping the two in
     * step.
     */
    @OnClick({R.id.re_phb_fs, R.id.rl_phb_sl, R.id.re_phb_sp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_phb_fs:
                viewpage.setCurrentItem(0);
                viewHr.setVisibility(View.VISIBLE);
                viewSl.setVisibility(View.GONE);
                viewSp.setVisibility(View.GONE);
                break;
            case R.id.rl_phb_sl:
                viewpage.setCurrentItem(1);
                viewHr.setVisibility(View.GONE);
                viewSl.setVisibility(View.VISIBLE);
                viewSp.setVisibility(View.GONE);
                break;
            case R.id.re_phb_sp:
                viewpage.setCurrentItem(2);
                viewHr.setVisibility(View.GONE);
                viewSl.setVisibility(View.GONE);
                viewSp.setVisibility(View.VISIBLE);
                break;
        }
    }
}
