/*
 * Shows after-sale order rows in a list view, one CjOrderList per row. getView inflates or
 * recycles a row and reuses its holder from the row's tag. It then fills the role badge, the
 * status text, the celebrity and goods images and names, two price lines chosen by goods kind, and
 * the paid amount. On every call it also replaces three click listeners, which open the celebrity,
 * goods or after-sale detail screen for the bound order. Although the class is generic, getView
 * casts every item to CjOrderList.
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
import com.caldara.bringgoods.activity.cs_my.AfterSaleDspActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.CjOrderList;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

public class ThOrderAdapter<T> extends BaseAdapter {

    private List<T> items;
    private Context context;

    public ThOrderAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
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
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. The holder is kept in the
        // view's tag, so later calls skip the ID lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cs_tkdj, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Throws ClassCastException if the list holds anything other than CjOrderList.
        CjOrderList order = (CjOrderList) items.get(position);

        // Roles 1, 2 and 3 each pick their own badge. Any other value, such as 0 or 4, falls to
        // the last badge.
        if (order.getRoleType() == 1){
            //达人
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_hr,viewHolder.ivType);
        } else if (order.getRoleType() == 2){
            //厂商
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cs,viewHolder.ivType);
        } else  if (order.getRoleType() == 3){
            // 创盟
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cm,viewHolder.ivType);
        } else {
            // 代理
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_dl,viewHolder.ivType);
        }
        // 售后状态  7、8:待审批  9:未通过  10:已通过  11:待收货  12:已收货
        if (order.getStatus() == 7 || order.getStatus() == 8){
            viewHolder.tvType.setText("申请售后：待审批");
        } else if (order.getStatus() == 9){
            viewHolder.tvType.setText("申请售后：未通过");
        } else if (order.getStatus() == 10){
            viewHolder.tvType.setText("申请售后：已通过");
        } else if (order.getStatus() == 11){
            viewHolder.tvType.setText("申请售后：待收货");
        } else if (order.getStatus() == 12){
            viewHolder.tvType.setText("申请售后：已收货");
        } else {
            // Statuses outside 7 to 12 clear the text, so a recycled row does not show the
            // previous order's status.
            viewHolder.tvType.setText("");
        }

        //达人图标
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096"+order.getCelebrityImage(),viewHolder.ivIcon);
        //达人名字
        viewHolder.tvHrName.setText(order.getCelebrityName());
        //商品图标
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096"+order.getGoodsListImage(),viewHolder.ivIconSp);
        //商品名字
        viewHolder.tvCpName.setText(order.getGoodsName());
        // Kind 1 uses the first pair of price labels and any other kind uses the second. getPrice,
        // getPriceSecond and getTotalBond must all hold numeric text, because Float.parseFloat
        // throws on null or non-numeric input.
        if (order.getGoodsKind()  == 1){
            // 普通商品 带货价格和佣金
            viewHolder.tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(order.getPrice()))+"元");
            viewHolder.tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(order.getPriceSecond()))+"元");
        } else {
            // 代理商品 市场指导价 代理价格
            viewHolder.tvDhPrice.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(order.getPrice()))+"元");
            viewHolder.tvYjPrice.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(order.getPriceSecond()))+"元");
        }
        // 实付
        viewHolder.tvSp.setText("实付："+Utlis.getFloat(Float.parseFloat(order.getTotalBond()))+"元");

        // Listeners are set on every bind and capture this call's order, so a recycled row never
        // opens the order it showed before. The celebrity block reacts only for role 1; for any
        // other role a tap does nothing.
        viewHolder.rlHr.setOnClickListener(view -> {
            if (order.getRoleType() == 1){
                //达人
                context.startActivity(new Intent(context, MyInfoActivity.class).putExtra("userId",order.getCelebrityId()));
            }
        });
        // Kind 1 opens one detail screen and any other kind opens the other. Both pass the goods
        // ID under the key "id".
        viewHolder.rlSp.setOnClickListener(view -> {
            if (order.getGoodsKind()  == 1){
                // 普通商品
                context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("id",order.getGoodsId()));
            } else {
                context.startActivity(new Intent(context, AgentGoodsActivity.class).putExtra("id",order.getGoodsId()));
            }
        });
        // Passes the order's ID under the key "orderId".
        viewHolder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 售后详情
                context.startActivity(new Intent(context, AfterSaleDspActivity.class).putExtra("orderId",order.getId()));
            }
        });
        return convertView;
    }

    /**
     * The constructor fills these fields from the row view. Each ID must exist in the inflated
     * item layout, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_th)
        TextView tvTh;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_hr_name)
        TextView tvHrName;
        @BindView(R.id.tv_ly)
        TextView tvLy;
        @BindView(R.id.iv_type)
        ImageView ivType;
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
