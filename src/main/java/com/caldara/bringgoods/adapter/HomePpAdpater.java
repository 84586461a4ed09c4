/*
 * Shows one grid cell per BrandSearch with its logo and name, and starts BrandInfoActivity for the
 * tapped brand. getView reuses cells through the ViewHolder in the tag and loads the logo by
 * putting the server host in front of the record's icon path. It sets a fresh click listener on
 * each bind.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BrandInfoActivity;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.utlis.GlideUtlis;

import java.util.List;

/**
 * Grid cells of recommended brands (BrandSearch); a tap opens the brand's goods.
 */
public class HomePpAdpater extends BaseAdapter {
    private Context context;
    private List<BrandSearch> items;

    public HomePpAdpater(Context context, List<BrandSearch> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list means no cells.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only for a new cell; a reused one gives back its holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_pp, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BrandSearch item = items.get(position);
        // The icon path is relative to the fixed host, and the unprefixed path is what is passed
        // on as brandUrl below.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getIconUrl(), holder.ivIcon);
        holder.tvName.setText(item.getName());
        // The listener captures this bind's item and is reset on each bind, which keeps a recycled
        // cell from opening the brand it showed earlier.
        convertView.setOnClickListener(v -> {
            // BrandInfoActivity reads the brand id as an int and prefixes the host to brandUrl.
            context.startActivity(new Intent(context, BrandInfoActivity.class)
                    .putExtra("brandId", item.getId())
                    .putExtra("brandName", item.getName())
                    .putExtra("brandUrl", item.getIconUrl()));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
