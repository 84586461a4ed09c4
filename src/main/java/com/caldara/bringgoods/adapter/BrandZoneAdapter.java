/*
 * Builds grid cells for brands, each showing an icon loaded from the server and the brand name.
 * Cells are inflated from item_brand_zone once and reused through the ViewHolder stored in their
 * tag.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.utlis.GlideUtlis;

import java.util.List;

/**
 * Brand grid cells (BradnZone.BrandsBean): logo and name. Taps are handled by the grid's owner.
 */
public class BrandZoneAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public BrandZoneAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An absent list yields an empty grid rather than a NullPointerException.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_zone, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Elements must be BradnZone.BrandsBean objects whatever T is declared as; any other type
        // makes this cast throw when the cell is drawn.
        BradnZone.BrandsBean item = (BradnZone.BrandsBean) items.get(position);
        // The icon url is the fixed server base with the bean's icon path appended.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getIconUrl(), holder.ivIcon);
        holder.tvName.setText(item.getName());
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
