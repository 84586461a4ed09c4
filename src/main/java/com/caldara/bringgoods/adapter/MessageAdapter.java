/*
 * Adapts a list of MyMessage objects to rows of the item_message layout, each showing the title,
 * the content and the creation time passed through Utlis.getFromYYYYMMDD. getView inflates a row
 * only when no recycled view is given and keeps its ViewHolder in the view's tag. Later calls
 * reuse the bound TextViews instead of looking them up again, and every call overwrites all three
 * texts, so a reused row shows only the current message.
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
import com.caldara.bringgoods.mode.MyMessage;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * 系统通知、订单消息
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<MyMessage> items;

    public MessageAdapter(Context context, List<MyMessage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getItem and getView, which index
        // the list directly, are not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when messages are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyMessage item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(Utlis.getFromYYYYMMDD(item.getCreateTime()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
