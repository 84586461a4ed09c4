/*
 * Builds a ViewPager of ImageFragments, each given the URL of one ViewImageBean, and opens it at
 * the requested position; there is nothing to load later, so initData is empty.
 */
package com.caldara.bringgoods.activity.red_my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.fragment.red_my_info.ImageFragment;
import com.caldara.bringgoods.mode.ViewImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen images: one ImageFragment per ViewImageBean of the "list" extra, opened at "pos".
 */
public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        isShowBar(false);
        // The extra must be present, and the cast is unchecked, so the list must really hold
        // ViewImageBean items or getUrl fails with a ClassCastException.
        List<ViewImageBean> list = (List<ViewImageBean>) getIntent().getSerializableExtra("list");
        // Type 0 is the user's own gallery, whose list ends with the "+" cell; it is no image.
        int size = list.size();
        // For example, type 0 with 4 entries gives 3 pages, any other type keeps all 4, and an
        // empty list stays at 0 pages.
        if (getIntent().getIntExtra("type", 0) == 0 && size > 0) {
            size--;
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageFragment imageFragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", list.get(i).getUrl());
            imageFragment.setArguments(bundle);
            fragments.add(imageFragment);
        }
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(pagerAdapter);
        // pos indexes the pages built above, so for type 0 it must be below the shortened count.
        viewpage.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    protected void initData() {

    }
}
