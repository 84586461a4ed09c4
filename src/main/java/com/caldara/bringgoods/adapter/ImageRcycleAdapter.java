/*
 * Binds one url string per item into an image holder, and on a tap starts SaleShowImageActivity
 * with that url under "url". onCreateViewHolder creates the holders, and onBindViewHolder fills
 * them again each time RecyclerView reuses one for another position.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.SaleShowImageActivity;
import com.caldara.bringgoods.utlis.GlideUtlis;

import java.util.List;

/**
 * Row of after-sale images given as full urls; a tap shows the image full screen.
 */
public class ImageRcycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;

    public ImageRcycleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates holders only as it needs them and then reuses them, so all per-item
        // work belongs in onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_rcycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder above, so this cast only ever sees this
        // adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        String url = list.get(position);
        GlideUtlis.setUrlYunJiao(context, url, viewHolder.ivImage);
        // The listener sits on the image view, not the whole item, and is replaced on each bind so
        // it carries the current url.
        viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SaleShowImageActivity.class).putExtra("url", url));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
