/*
 * Lists level applications, one row each with the applied level, the creation date and an approval
 * state text. getView recycles rows through the tagged ViewHolder and casts each element to
 * LevelListBean. It leaves the formatting of level and date to Utlis.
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
import com.caldara.bringgoods.mode.LevelListBean;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * Level application records (LevelListBean): the level applied for, the date and the state.
 */
public class GoodsGradeAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public GoodsGradeAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        // A row is inflated and bound only when no recycled view is offered; otherwise the tag
        // returns the holder made at inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_grade, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The generic list must hold LevelListBean, or this cast throws.
        LevelListBean item = (LevelListBean) items.get(position);
        holder.tvLevel.setText("申请等级：" + Utlis.getDj(item.getLevel()));
        holder.tvDate.setText("申请时间：" + Utlis.getFromYYYYMMDD(item.getCreateTime()));
        // 1:待审批  2:已通过  3:未通过, the same codes GradeFragment asks for per tab.
        if (item.getStatus() == 1) {
            holder.tvType.setText("待审批");
        } else if (item.getStatus() == 2) {
            holder.tvType.setText("已通过");
        } else {
            holder.tvType.setText("未通过");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
