/*
 * Adapts a typed list of QaMode to item_qa rows that show only the question text. The first
 * getView for a row inflates the layout and stores a ViewHolder in its tag. Later calls with a
 * recycled view read the holder back and just replace the text.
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
import com.caldara.bringgoods.mode.QaMode;

import java.util.List;

/**
 * Help questions (QaMode); the answer is shown by the screen the owner opens on a tap.
 */
public class QaAdapter extends BaseAdapter {
    private Context context;
    private List<QaMode> items;

    public QaAdapter(Context context, List<QaMode> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so the id is not tied to the question itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qa, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the question is bound; no other part of the QaMode is read here.
        holder.tvTitle.setText(items.get(position).getQuestion());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
