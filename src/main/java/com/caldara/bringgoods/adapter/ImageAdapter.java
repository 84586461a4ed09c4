package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages for BannerBean images. Style 1 is the server banner list, whose image paths are
 * relative and get the host prefix and rounded corners; style 2 takes full urls as they are.
 */
public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.ViewHolder> {

    private Context context;
    /**
     * The style is fixed at construction. Only 1 is special, and any other value loads the url
     * unchanged.
     */
    private int style;

    public ImageAdapter(List<BannerBean> datas, Context context, int style) {
        super(datas);
        this.context = context;
        this.style = style;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner's pager needs pages that fill it, so the page is inflated match_parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, BannerBean data, int position, int size) {
        // Style 1 paths are relative and need the host. Passing full urls with style 1 would
        // prefix them twice.
        if (style == 1) {
            GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + data.getImageUrl(), holder.ivImage);
        } else {
            GlideUtlis.setUrl(context, data.getImageUrl(), holder.ivImage);
        }
    }

    /**
     * The holder stays package-private so the binding class in this package can set ivImage.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
