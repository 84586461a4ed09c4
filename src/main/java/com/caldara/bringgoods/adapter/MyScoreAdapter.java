/*
 * Renders MyScore entries into item_my_score rows, recycling each row's ViewHolder through the
 * view tag. getView loads the avatar from its server path with GlideUtlis.setUrlYunJiao and sets
 * the nickname. It then picks one of four tag drawables by roleType and loads that with
 * GlideUtlis.setUrl. The type parameter is unchecked, so every element must be a MyScore or the
 * cast throws.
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
import com.caldara.bringgoods.mode.MyScore;
import com.caldara.bringgoods.utlis.GlideUtlis;

import java.util.List;

/**
 * The user's followers (MyScore): avatar, role tag and name. Taps are handled by the list's owner.
 */
public class MyScoreAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public MyScoreAdapter(List<T> items, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_score, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyScore item = (MyScore) items.get(position);
        // The URL is the fixed server prefix plus getHeadImage() as returned; null becomes the
        // text null.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getHeadImage(), holder.ivIcon);
        holder.tvName.setText(item.getNickName());
        // The tag image is set on every branch, so a recycled row never keeps the previous user's
        // tag. Example: roleType 2 loads icon_tag_cs, while 0, 4 or any value outside 1 to 3 falls
        // through to icon_tag_dl.
        if (item.getRoleType() == 1) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_hr, holder.ivType);
        } else if (item.getRoleType() == 2) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cs, holder.ivType);
        } else if (item.getRoleType() == 3) {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_cm, holder.ivType);
        } else {
            GlideUtlis.setUrl(context, R.mipmap.icon_tag_dl, holder.ivType);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
