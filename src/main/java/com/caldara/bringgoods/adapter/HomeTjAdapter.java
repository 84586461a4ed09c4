/*
 * Lists recommended celebrities as grid cells with avatar, nickname and a sex-and-age line, and
 * starts MyInfoActivity with the tapped record's id. getView recycles cells through the tagged
 * ViewHolder, and on each bind it resets all three views and the click listener.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.HomeRedData;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

/**
 * Grid cells of recommended celebrities (HomeRedData); a tap opens the celebrity's profile.
 */
public class HomeTjAdapter extends BaseAdapter {
    private Context context;
    private List<HomeRedData> items;

    public HomeTjAdapter(Context context, List<HomeRedData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows no cells.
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
        // Only a cell with no view to reuse is inflated and given a holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_tj, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeRedData item = items.get(position);
        // The head image field is a path that gets the server host prepended.
        GlideUtlis.setTopYunJiao(context, "http://203.0.113.10:31096" + item.getHeadImage(), holder.ivIcon);
        holder.tvName.setText(item.getNickName());
        // Two spaces separate the sex text from the age; an age of 25, for example, gives the sex
        // text followed by "  25岁".
        holder.tvSexAge.setText(Utlis.getSex(item.getSex()) + "  " + item.getAge() + "岁");
        // The id goes out under "userId", and the listener is replaced on each bind so a reused
        // cell opens the user it now shows.
        convertView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, MyInfoActivity.class).putExtra("userId", item.getId()));
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex_age)
        TextView tvSexAge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
