/*
 * Renders DhBean orders into item_my_goods rows, recycling each row's ViewHolder through the view
 * tag. getView parses the three money strings to float and the paid time to long before passing
 * them to Utlis. It then derives the status label from the numeric tkStatus. Every view is set on
 * every call, so recycled rows show only the current order.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.DhBean;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * The celebrity's own bring-goods orders (DhBean): shop, goods, amounts, paid time and whether the
 * commission is settled.
 */
public class MyGoodsAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public MyGoodsAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The amounts and the paid time are numeric strings, read as in DeliveryDetailsAdapter.
        DhBean item = (DhBean) items.get(position);
        holder.tvFactoryName.setText(item.getSellerShopTitle());
        holder.tvProductName.setText(item.getItemTitle());
        // Float.parseFloat throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so one malformed amount propagates out of getView.
        holder.tvFkMoney.setText("付款金额：" + Utlis.getFloat(Float.parseFloat(item.getAlipayTotalPrice())));
        holder.tvYgMoney.setText("预估佣金：" + Utlis.getFloat(Float.parseFloat(item.getPubShareFee())));
        holder.tvSjygMoney.setText("实际佣金：" + Utlis.getFloat(Float.parseFloat(item.getTotalCommissionFee())));
        // Long.parseLong needs a plain integer string; a decimal, empty or null value throws.
        holder.tvFkDate.setText("付款时间：" + Utlis.getFromYYYYMMDD(Long.parseLong(item.getTbPaidTime())));
        // Only codes 3 and 14 count as settled, and every other value, including unknown ones,
        // shows 未结算. Example: tkStatus 12 gives 未结算 and 14 gives 已结算.
        if (item.getTkStatus() == 3 || item.getTkStatus() == 14) {
            holder.tvType.setText("已结算");
        } else {
            holder.tvType.setText("未结算");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_fk_money)
        TextView tvFkMoney;
        @BindView(R.id.tv_yg_money)
        TextView tvYgMoney;
        @BindView(R.id.tv_sjyg_money)
        TextView tvSjygMoney;
        @BindView(R.id.tv_fk_date)
        TextView tvFkDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
