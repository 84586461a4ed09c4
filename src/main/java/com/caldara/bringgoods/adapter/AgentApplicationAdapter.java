/*
 * Shows agent applications as list rows. For each row it shows the applicant's name and avatar, a
 * role badge, the approval status, and the product's image, name, guide price and agency price.
 * Rows are recycled through a ViewHolder stored in the view tag. Every bind reassigns the row's
 * text, images and click targets from the item at that position, so a reused row never keeps the
 * previous item's data or listeners. Tapping a row opens the order details, the product, or (for
 * role 1 only) the applicant's profile.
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
import com.caldara.bringgoods.activity.cs_my.AgentManagmentDspActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.AgentManagment;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * The type parameter is not enforced: getView casts every item to AgentManagment, so any other
 * element type throws ClassCastException when its row is drawn.
 */
public class AgentApplicationAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items;

    public AgentApplicationAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list; getItem does not have this guard and would throw for
        // a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means a new row must be inflated and its holder stored in the tag;
        // otherwise the holder bound earlier is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dlsq, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvType.setVisibility(View.VISIBLE);
        AgentManagment item = (AgentManagment) items.get(i);
        // The listener captures this row's item, so it is replaced on each bind to keep recycled
        // rows pointing at the right order.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AgentManagmentDspActivity.class)
                        .putExtra("orderId", item.getOrderId()));
            }
        });
        holder.tvHrName.setText(item.getCelebrityName());
        // Status 1 shows pending approval and 2 shows approved; any other value, including 0,
        // shows as not approved.
        if (item.getStatus() == 1) {
            holder.tvType.setText("代理商品：待审批");
        } else if (item.getStatus() == 2) {
            holder.tvType.setText("代理商品：已通过");
        } else {
            holder.tvType.setText("代理商品：未通过");
        }
        // Role types 1, 2 and 3 pick their own badge; every other value falls back to the
        // icon_tag_dl badge.
        if (item.getRoleType() == 1) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_hr, holder.ivType);
        } else if (item.getRoleType() == 2) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cs, holder.ivType);
        } else if (item.getRoleType() == 3) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cm, holder.ivType);
        } else {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_dl, holder.ivType);
        }
        // Image paths from the item are relative, so a fixed server base address is prepended
        // before loading.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getCelebrityImage(), holder.ivIcon);
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getGoodsListImage(), holder.ivIconSp);
        holder.tvCpName.setText(item.getGoodsName());
        holder.tvCpDesc.setVisibility(View.GONE);
        // Float.parseFloat throws NumberFormatException for a non-numeric price and
        // NullPointerException for a null one, which would fail the whole row.
        holder.tvDhPrice.setText("市场指导价："+Utlis.getFloat(Float.parseFloat(item.getPrice()))+"元");
        holder.tvYjPrice.setText("代理金额："+Utlis.getFloat(Float.parseFloat(item.getAgencyPrice()))+"元");
        holder.rlHr.setOnClickListener(v -> {
            // Only role type 1 opens a profile; taps on other roles' headers do nothing.
            if(item.getRoleType()==1) {
                context.startActivity(new Intent(context, MyInfoActivity.class)
                        .putExtra("userId", item.getCelebrityId()));
            }
        });
        holder.rlSp.setOnClickListener(v -> {
            context.startActivity(new Intent(context, AgentGoodsActivity.class)
                    .putExtra("id", item.getGoodsId()));
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_hr_name)
        TextView tvHrName;
        @BindView(R.id.tv_ly)
        TextView tvLy;
        @BindView(R.id.rl_hr)
        RelativeLayout rlHr;
        @BindView(R.id.iv_icon_sp)
        ImageView ivIconSp;
        @BindView(R.id.tv_cp_name)
        TextView tvCpName;
        @BindView(R.id.tv_cp_desc)
        TextView tvCpDesc;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.rl_sp)
        RelativeLayout rlSp;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
