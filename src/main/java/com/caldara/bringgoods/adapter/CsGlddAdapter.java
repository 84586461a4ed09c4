/*
 * Fills list rows for order entries. getView inflates a row or reuses one, reaches its views
 * through a cached holder, and fills them from the CjOrderList at that position. Taps on parts of
 * the row open other screens, carrying ids taken from the same entry. The list and context given
 * to the constructor are kept as given and read on every call. Despite the generic type, the list
 * must hold CjOrderList objects.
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
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.cs_my.SmplingDspActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.CjOrderList;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

public class CsGlddAdapter<T> extends BaseAdapter {
    /**
     * Stored as given. Only getCount treats null as empty (count 0); getItem and getView index the
     * list directly.
     */
    private List<T> items;
    private Context context;

    public CsGlddAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and bound. A recycled row carries its holder in its tag, so
        // the view lookups happen once per row view, not once per item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cs_gldd, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Unchecked cast: an element of any other class throws ClassCastException here.
        CjOrderList cjOrderList = (CjOrderList) items.get(position);
        // Listeners are set again on every bind, replacing those left from the entry a recycled
        // row showed before. This way each tap uses the entry at this position.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SmplingDspActivity.class)
                        .putExtra("orderId", cjOrderList.getId())
                        .putExtra("start", cjOrderList.getStatus()));
            }
        });

        // The role type picks the tag icon. Values 1, 2 and 3 each have their own icon, and any
        // other value, including 0, falls back to the last one.
        if (cjOrderList.getRoleType() == 1) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_hr, holder.ivType);
        } else if (cjOrderList.getRoleType() == 2) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cs, holder.ivType);
        } else if (cjOrderList.getRoleType() == 3) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cm, holder.ivType);
        } else {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_dl, holder.ivType);
        }
        holder.tvType.setText(Utlis.getCjStatus(cjOrderList.getStatus()));
        // Image paths from the entry are appended to a fixed server base, so the entry must supply
        // a path relative to that base.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + cjOrderList.getCelebrityImage(), holder.ivIcon);
        holder.tvHrName.setText(cjOrderList.getCelebrityName());
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + cjOrderList.getGoodsListImage(), holder.ivIconSp);
        holder.tvCpName.setText(cjOrderList.getGoodsName());
        // Goods kind 1 gets one pair of price labels and every other kind gets the other pair.
        // Both branches read the same two fields, getPrice and getPriceSecond.
        if (cjOrderList.getGoodsKind() == 1) {
            //选品库   带货价格  佣金
            holder.tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(cjOrderList.getPrice())) + "元");
            holder.tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(cjOrderList.getPriceSecond())) + "元");
        } else {
            //sku    市场指导价   代理价格
            holder.tvDhPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(cjOrderList.getPrice())) + "元");
            holder.tvYjPrice.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(cjOrderList.getPriceSecond())) + "元");
        }
        // The paid amount comes from the total bond field and is parsed the same way, with the
        // same rule on non-numeric text.
        holder.tvSp.setText("实付：" + Utlis.getFloat(Float.parseFloat(cjOrderList.getTotalBond())) + "元");


        //链接跳转到红人界面
        holder.rlHr.setOnClickListener(v -> {
            // Only role type 1 opens a profile, passing the celebrity id as userId. Taps for any
            // other role do nothing.
            if (cjOrderList.getRoleType() == 1) {
                context.startActivity(new Intent(context, MyInfoActivity.class)
                        .putExtra("userId", cjOrderList.getCelebrityId()));
            }
        });
        holder.rlSp.setOnClickListener(v -> {
            // Kind 1 opens the product detail screen and any other kind opens the agent goods
            // screen. Both receive the goods id under the key id.
            if (cjOrderList.getGoodsKind() == 1) {
                //跳至详情
                context.startActivity(new Intent(context, ProductDetailsActivity.class)
                        .putExtra("id", cjOrderList.getGoodsId()));
            } else {
                //跳至代理商
                context.startActivity(new Intent(context, AgentGoodsActivity.class)
                        .putExtra("id", cjOrderList.getGoodsId()));
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views so recycled rows skip the lookups. ButterKnife.bind fills the
     * annotated fields from their ids when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_hr_name)
        TextView tvHrName;
        @BindView(R.id.tv_red_info)
        TextView tvRedInfo;
        @BindView(R.id.tv_ly)
        TextView tvLy;
        @BindView(R.id.rl_hr)
        RelativeLayout rlHr;
        @BindView(R.id.iv_icon_sp)
        ImageView ivIconSp;
        @BindView(R.id.tv_cp_name)
        TextView tvCpName;
        @BindView(R.id.tv_dh_price)
        TextView tvDhPrice;
        @BindView(R.id.tv_yj_price)
        TextView tvYjPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_bzj_price)
        TextView tvBzjPrice;
        @BindView(R.id.rl_sp)
        RelativeLayout rlSp;
        @BindView(R.id.tv_sp)
        TextView tvSp;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
