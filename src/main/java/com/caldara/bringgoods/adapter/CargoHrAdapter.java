/*
 * Lists celebrities, one StoreInfoList entry per row, with avatar, name, sales count and
 * commission, and opens MyInfoActivity for the tapped one. Rows come from item_cargo_hr and are
 * recycled through the ViewHolder in the view tag. Every getView refills all four views and the
 * click listener.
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
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.StoreInfoList;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * Rows of the celebrities who brought one goods (StoreInfoList): sales and commission. A tap opens
 * the celebrity's profile.
 */
public class CargoHrAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public CargoHrAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the unguarded get calls are never reached for it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cargo_hr, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // T is not checked; an element that is not a StoreInfoList makes this cast throw.
        StoreInfoList item = (StoreInfoList) items.get(position);
        // The celebrity image field is a path appended to a fixed server base.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getCelebrityImage(), holder.ivIcon);
        holder.tvName.setText(item.getCelebrityName());
        holder.tvXl.setText("带货销量：" + item.getSellNum());
        // Float.parseFloat throws NumberFormatException on a non-numeric commission and
        // NullPointerException on null, so the row draws only when the commission is a number
        // string.
        holder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getCommission())) + "元");
        // The userId extra is the celebrity id, not the row's own id, taken from the item captured
        // in this bind.
        convertView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, MyInfoActivity.class).putExtra("userId", item.getCelebrityId()));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_xl)
        TextView tvXl;
        @BindView(R.id.tv_yj)
        TextView tvYj;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
