package com.caldara.bringgoods.adapter;

import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of full image urls; the library's image holder supplies a page-filling ImageView.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<BannerBean> {

    public BannerImageAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // getImageUrl is used as is, without the server prefix the list adapters add, so it must
        // already be a full url.
        GlideUtlis.setUrl(holder.itemView.getContext(), data.getImageUrl(), holder.imageView);
    }
}
