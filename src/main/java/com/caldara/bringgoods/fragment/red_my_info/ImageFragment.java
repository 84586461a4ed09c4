/*
 * Displays a single image. After the ImageView is bound, GlideUtlis loads the "url" argument into
 * it.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.utlis.GlideUtlis;

public class ImageFragment extends BaseFragment {


    @BindView(R.id.image)
    ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, inflate);
        // Requires arguments, since getArguments() is used without a null check.
        GlideUtlis.setUrl(getActivity(), getArguments().getString("url"), image);
        return inflate;
    }
}
