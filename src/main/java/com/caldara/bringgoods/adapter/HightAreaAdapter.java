/*
 * Handles the list and cell recycling for a goods grid, and leaves filling each cell to a
 * subclass. getView inflates or reuses a cell, then passes the position, cell, element and holder
 * to setItem. The holder's fields are public so that subclasses can set them directly.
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

import java.util.List;

/**
 * Goods grid cell shared by the zone screens; each screen fills the cell for its own bean in
 * setItem.
 */
public abstract class HightAreaAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items;

    public HightAreaAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty grid.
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
        // A new cell gets a new holder stored in its tag; a recycled cell returns the holder it
        // was given when first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hight_area, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setItem runs on every bind, reuse included, so it must set every view and listener it
        // uses, or values from an earlier item remain.
        setItem(position, convertView, items.get(position), holder);
        return convertView;
    }

    public abstract void setItem(int position, View view, T item, ViewHolder holder);

    public static class ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_xl)
        public TextView tvXl;
        @BindView(R.id.tv_yj)
        public TextView tvYj;
        @BindView(R.id.tv_yjbl)
        public TextView tvYjbl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
