/*
 * Base for fragments that use AutoSize per-fragment adaptation. It switches that mode on as each
 * view is created and scales sizes against a 667 dp design height rather than a width.
 */
package com.caldara.bringgoods.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;

public class BaseFragment extends Fragment implements CustomAdapt {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AutoSizeConfig.getInstance().setCustomFragment(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        //参照设计图的高度，以dp为单位
        return 667;
    }

}
