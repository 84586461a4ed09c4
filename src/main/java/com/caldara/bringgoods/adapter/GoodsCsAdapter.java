/*
 * Builds one list row per goods record with image, name, price, commission, commission rate,
 * celebrity count and sales count, each label a fixed text followed by a field value. getView
 * recycles rows through a ViewHolder kept in the row's tag and casts every element to
 * StoreOrderList, whatever T is. It also sets a click listener that hands the record to
 * CargoDataActivity.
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
import com.caldara.bringgoods.activity.cs_my.CargoDataActivity;
import com.caldara.bringgoods.mode.StoreOrderList;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * The factory's goods with their bring-goods figures (StoreOrderList); a tap opens the goods'
 * bring-goods data with the row as "data".
 */
public class GoodsCsAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public GoodsCsAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and looked up; a recycled one already carries its holder in
        // the tag, which spares the view lookups on every scroll.
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; passing parent still
            // gives the row the parent's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_cs, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list must hold StoreOrderList elements, or this cast throws ClassCastException when
        // the row is shown.
        StoreOrderList item = (StoreOrderList) items.get(position);
        // The record's image field is a path that is appended to a fixed server host, not a full
        // url.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getGoodsImage(), holder.ivIcon);
        holder.tvCpName.setText(item.getGoodsName());
        // Same figures as the header of CargoDataActivity; each price string must be numeric.
        holder.tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
        holder.tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getCommission())) + "元");
        holder.tvYjbl.setText("佣金比例：" + Utlis.getFloat(Float.parseFloat(item.getCommissionPercent())) + "%");
        holder.tvHrNum.setText("带货红人：" + item.getCelebrityNum());
        holder.tvLjNum.setText("累积销量：" + item.getSellNum());
        // The listener is replaced on each bind, so a recycled row opens the record it now shows,
        // not the one it was first inflated for.
        convertView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, CargoDataActivity.class).putExtra("data", item));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_cp_name)
        TextView tvCpName;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.tv_yjbl)
        TextView tvYjbl;
        @BindView(R.id.tv_hr_num)
        TextView tvHrNum;
        @BindView(R.id.tv_lj_num)
        TextView tvLjNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
