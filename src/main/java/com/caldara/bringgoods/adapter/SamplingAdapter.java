/*
 * Fills a list widget with sampling orders. getView inflates a row or reuses one, reads the order
 * at that position, and writes its status, image, goods name, two prices and paid amount into the
 * holder's views. Tapping the detail view opens RedAgentDetailsActivity for that order. The list
 * is held by reference and each element is cast to SampOrder, so a list of anything else fails at
 * bind time.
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
import com.caldara.bringgoods.activity.red_my.RedAgentDetailsActivity;
import com.caldara.bringgoods.mode.SampOrder;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * The celebrity's sampling orders (SampOrder). The row itself is handled by the list's owner; the
 * detail link opens the order with its status as "start".
 */
public class SamplingAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public SamplingAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the list changes order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row already carries its holder as its tag, so the view lookups run once per
        // inflated row, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sampling, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Throws ClassCastException if the element at this position is not a SampOrder.
        SampOrder item = (SampOrder) items.get(position);
        holder.tvType.setText(Utlis.getCjStatus(item.getStatus()));
        // The order holds only the image path, which is appended to a fixed server base before
        // loading.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getGoodsListImage(), holder.ivIconSp);
        holder.tvCpName.setText(item.getGoodsName());
        // Both branches show the same two numbers, price and second price, only under different
        // label pairs; a null or non-numeric string makes Float.parseFloat throw out of getView.
        if (item.getGoodsKind() == 1) {
            holder.tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getPriceSecond())) + "元");
        } else {
            holder.tvDhPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYjPrice.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(item.getPriceSecond())) + "元");
        }
        holder.tvSp.setText("实付：" + Utlis.getFloat(Float.parseFloat(item.getTotalBond())) + "元");
        // A new listener is set on every bind, so a reused row opens the order it shows now; the
        // status travels under the extra key "start".
        holder.tvInfo.setOnClickListener(v -> {
            context.startActivity(new Intent(context, RedAgentDetailsActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("start", item.getStatus()));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon_sp)
        ImageView ivIconSp;
        @BindView(R.id.tv_cp_name)
        TextView tvCpName;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.tv_sp)
        TextView tvSp;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
