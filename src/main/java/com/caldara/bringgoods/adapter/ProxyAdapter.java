/*
 * Renders Proxy applications into item_proxy rows, recycling each ViewHolder through the view tag.
 * getView sets a status label from the numeric status, loads the goods image and formats the guide
 * price and the agency price. It also attaches two click listeners that start activities with the
 * item's ids as extras. Each element is cast to Proxy, so the generic list must hold only Proxy
 * objects.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.ApplicationAgentInfoActivity;
import com.caldara.bringgoods.mode.Proxy;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * The celebrity's own agency applications (Proxy). The goods opens the agent goods screen and the
 * detail link the application.
 */
public class ProxyAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public ProxyAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_proxy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only statuses 1 and 2 get their own labels below; any other value, including 0 or an
        // unknown code, shows 未通过.
        Proxy item = (Proxy) items.get(position);
        // 1:待审批  2:已通过  3:未通过, the same codes as MyProxyActivity's tabs.
        if (item.getStatus() == 1) {
            holder.tvType.setText("代理商品：待审批");
        } else if (item.getStatus() == 2) {
            holder.tvType.setText("代理商品：已通过");
        } else {
            holder.tvType.setText("代理商品：未通过");
        }
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getGoodsListImage(), holder.ivIconSp);
        holder.tvCpName.setText(item.getGoodsName());
        // Both prices arrive as strings and go through Float.parseFloat, which throws on null or
        // non-numeric text. Example: price "99.5" becomes 99.5f, is passed to Utlis.getFloat, and
        // 元 is appended.
        holder.tvDhPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(item.getPrice())) + "元");
        holder.tvYjPrice.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(item.getAgencyPrice())) + "元");
        // Listeners are set on every bind and capture this call's item, so a recycled row opens
        // the goods it now shows; the goods id travels in the extra named id.
        holder.rlSp.setOnClickListener(v -> {
            context.startActivity(new Intent(context, AgentGoodsActivity.class).putExtra("id", item.getGoodsId()));
        });
        // The detail screen receives getOrderId() under the extra key orderId.
        holder.tvInfo.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ApplicationAgentInfoActivity.class).putExtra("orderId", item.getOrderId()));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rl_sp)
        RelativeLayout rlSp;
        @BindView(R.id.iv_icon_sp)
        ImageView ivIconSp;
        @BindView(R.id.tv_cp_name)
        TextView tvCpName;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
