/*
 * Supplies list rows for payment records. getView inflates a row or reuses one, reads the DhBean
 * at that position, and shows the shop and item titles, three money amounts, the paid time and a
 * settled or unsettled label. The list passed in is read on each call and must hold DhBean
 * objects. Rows set no click handlers.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.DhBean;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

public class DeliveryDetailsAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public DeliveryDetailsAdapter(List<T> items, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and its holder stored in the tag. A recycled row reuses that
        // holder, so the lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dhxq, parent, false);   //将布局转换成view引用赋值给convertView
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The unchecked cast throws ClassCastException for any element that is not a DhBean.
        DhBean dhBean = (DhBean) items.get(position);     //获取具体填充数据
        holder.tvFactoryName.setText(dhBean.getSellerShopTitle());   //绑定数据

        // Each amount string is parsed with Float.parseFloat, so null or non-numeric text throws.
        // The float is then formatted by Utlis.getFloat, so "3.5" is shown after its label in that
        // format.
        holder.tvSjygMoney.setText("实际佣金：" + Utlis.getFloat(Float.parseFloat(dhBean.getTotalCommissionFee())));
        holder.tvFkMoney.setText("付款金额：" + Utlis.getFloat(Float.parseFloat(dhBean.getAlipayTotalPrice())));
        holder.tvYgMoney.setText("预估佣金：" + Utlis.getFloat(Float.parseFloat(dhBean.getPubShareFee())));
        holder.tvProductName.setText(dhBean.getItemTitle());
        holder.tvFactoryName.setText(dhBean.getSellerShopTitle());

        // The paid time is a numeric string parsed as a long and formatted by
        // Utlis.getFromYYYYMMDD. A non-numeric value throws NumberFormatException.
        holder.tvFkDate.setText("付款时间：" + Utlis.getFromYYYYMMDD(Long.parseLong(dhBean.getTbPaidTime())));
        // Only status 3 or 14 shows the settled label. Every other value, including 0, shows
        // unsettled.
        if (dhBean.getTkStatus() == 3 || dhBean.getTkStatus() == 14) {
            holder.tvType.setText("已结算");
        } else {
            holder.tvType.setText("未结算");
        }
        return convertView;
    }

    /**
     * Caches one row's views so recycled rows skip the lookups. ButterKnife.bind fills the
     * annotated fields when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_sj_phone)
        TextView tvSjPhone;
        @BindView(R.id.iv_info)
        ImageView ivInfo;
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
        @BindView(R.id.view_2)
        View view2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
