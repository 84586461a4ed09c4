/*
 * Renders FeatureGoods as grid cells with image, name, two prices and sales, and opens the product
 * or agency screen on tap. The kind value selects both the price labels while binding and the
 * activity on tap, so an item is shown and opened as the same kind. It matches BkListAdapter
 * except that the image is loaded through GlideUtlis.setTopYunJiao.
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
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * Supply goods grid cells (FeatureGoods).
 * Kind 1 is a bring-goods item (price and commission), any other kind an agency item (guide
 * price and agency price); a tap opens the matching goods screen.
 */
public class GhAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public GhAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Zero cells for a null list, which keeps the other methods from touching it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gh, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Elements must be FeatureGoods; the declared T is not checked, so another type throws
        // here.
        FeatureGoods item = (FeatureGoods) items.get(position);
        // The image path is appended to a fixed server base; here setTopYunJiao is called where
        // the other adapters call setUrlYunJiao.
        GlideUtlis.setTopYunJiao(context, "http://203.0.113.10:31096" + item.getListImage(), holder.ivIcon);
        holder.tvName.setText(item.getName());
        // Float.parseFloat throws on a null or non-numeric price, so both prices must be numbers.
        if (item.getKind() == 1) {
            // For kind 1, both prices go through Utlis.getFloat and get the same fixed suffix;
            // only the labels differ from the other branch.
            holder.tvPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYj.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(item.getSecondPrice())) + "元");
        } else {
            holder.tvPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
            holder.tvYj.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(item.getSecondPrice())) + "元");
        }
        // The sales count is shown unformatted after its label.
        holder.tvXl.setText("销量：" + item.getSellNum());
        // At tap time the captured item's kind is read again, and its id is sent as the id extra
        // to whichever screen applies.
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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_yj)
        TextView tvYj;
        @BindView(R.id.tv_xl)
        TextView tvXl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
