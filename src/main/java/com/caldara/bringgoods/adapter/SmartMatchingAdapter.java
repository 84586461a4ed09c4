/*
 * Fills a list widget with matched goods. getView reuses or inflates a row, casts the element at
 * that position to SmartMatching, and shows its image, name, store, two prices and match percent.
 * Kind decides both the label pair for the prices and the screen a tap opens, and both screens get
 * the goods id. The list is held by reference, so the owner changes it and then calls
 * notifyDataSetChanged.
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
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.mode.SmartMatching;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * Matched goods rows (SmartMatching) with the store and the match percent; kind 1 opens product
 * details, any other kind the agent goods screen.
 */
public class SmartMatchingAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public SmartMatchingAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row carries its holder as its tag, so lookups run once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_smart_matching, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Throws ClassCastException when the element is not a SmartMatching.
        SmartMatching item = (SmartMatching) items.get(position);
        // Only the image path comes from the item; it is appended to a fixed server base.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getListImage(), holder.ivIcon);
        holder.tvName.setText(item.getGoodsName());
        holder.tvStoreName.setText(item.getStoreName());
        // Both branches show price and second price, only under different labels; Float.parseFloat
        // throws on a null or non-numeric string, and the error escapes getView.
        if (item.getKind() == 1) {
            holder.tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getSecondPrice())) + "元");
        } else {
            holder.tvDhPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYjPrice.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(item.getSecondPrice())) + "元");
        }
        // The percent is appended as it stands; for example, 85 shows as the label followed by
        // 85%.
        holder.tvType.setText("匹配度：" + item.getMatchPercent() + "%");
        // The listener is set anew on each bind, so a reused row opens the item it shows now.
        convertView.setOnClickListener(v -> {
            if (item.getKind() == 1) {
                context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("id", item.getId()));
            } else {
                context.startActivity(new Intent(context, AgentGoodsActivity.class).putExtra("id", item.getId()));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
