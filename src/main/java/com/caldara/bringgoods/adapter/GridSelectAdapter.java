/*
 * Draws each SelectBean's message in a grid cell and picks one of two text colors from its isShow
 * flag on every bind. The adapter only reads the flags, so a selection change shows once the owner
 * updates them and calls notifyDataSetChanged.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.SelectBean;

import java.util.List;

/**
 * Grid of tab labels; the item whose isShow is true is highlighted. The owner moves the selection.
 */
public class GridSelectAdapter extends BaseAdapter {
    private List<SelectBean> items;
    private Context context;

    public GridSelectAdapter(List<SelectBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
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
        // A cell is inflated once and then reused, with its holder kept in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectBean item = items.get(position);
        holder.tvName.setText(item.getMsg());
        // Both branches set a color, which matters because a recycled cell would otherwise keep
        // the color of its previous item; several items with isShow true are all highlighted.
        if (item.isShow()) {
            holder.tvName.setTextColor(Color.parseColor("#F6674B"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
