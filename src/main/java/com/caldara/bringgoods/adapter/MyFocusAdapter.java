/*
 * Shows MyFocus entries as rows of item_my_focus: an avatar loaded through GlideUtlis, the
 * nickname, a line with sex, age and level, and a line of three labelled fan counts. Rows are
 * recycled through a ViewHolder kept in each view's tag. Every getView call rewrites all four
 * views, so a reused row never keeps stale content. The type parameter is not checked, and getView
 * casts each element to MyFocus.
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
import com.caldara.bringgoods.mode.MyFocus;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * List adapter for MyFocus rows; each element of items must be a MyFocus.
 */
public class MyFocusAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public MyFocusAdapter(List<T> items, Context context) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_focus, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A list holding any other element type fails here with ClassCastException.
        MyFocus myFocus = (MyFocus) items.get(position);
        // The avatar URL is the fixed server prefix followed by getHeadImage() exactly as
        // returned; a null path becomes the literal text null inside the URL.
        GlideUtlis.setUrl(context, "http://203.0.113.10:31096" + myFocus.getHeadImage(), holder.ivIcon);
        holder.tvName.setText(myFocus.getNickName());
        // Example: with age 23 the text is the Utlis.getSex label, two spaces, 23岁, two spaces,
        // then the Utlis.getDj label.
        holder.tvDesc.setText(Utlis.getSex(myFocus.getSex()) + "  " + myFocus.getAge() + "岁  "
                + Utlis.getDj(myFocus.getLevel()));
        holder.tvFs.setText("抖音" + Utlis.getFs(myFocus.getDouyinFans())
                + "  火山" + Utlis.getFs(myFocus.getHuoshanFans())
                + "  快手" + Utlis.getFs(myFocus.getKuaishouFans()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_fs)
        TextView tvFs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
