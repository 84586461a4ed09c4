package com.caldara.bringgoods.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments. The list is kept by reference, so a caller may fill it
 * later and then call notifyDataSetChanged.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    /**
     * behavior is passed to FragmentStatePagerAdapter unchanged.
     */
    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance every time; no fragment is created here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never reached with it.
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * Keeps each page it was handed, view and all: getItem gives back the same fragment, which
     * would load its rows again into a new view.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
