/*
 * Shows a list of categories; each row holds a grid of its second-level children. Every getView
 * builds a fresh ChildAdapter over that category's child list and sets a click listener on the
 * grid that flips the tapped child's select flag and redraws only that grid. Selection is kept in
 * the child beans themselves, so it outlives row reuse and any number of children can be selected
 * at once.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.view.MyGridView;

import java.util.List;

/**
 * Categories (AllType), each with a grid of its second-level categories. A tap on a child toggles
 * its select flag, so several children may be chosen; the owner only reads the flags.
 */
public class SortAdapter extends BaseAdapter {
    /**
     * Held by reference; the owner reads the child flags straight from these beans.
     */
    private List<AllType> items;
    private Context context;

    public SortAdapter(List<AllType> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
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
        // A reused row carries its holder as its tag, so its views are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllType item = items.get(position);
        holder.tvName.setText(item.getLabel());
        // The same list object backs both the child adapter and the click handler, so a flag
        // flipped here is what the adapter draws.
        List<AllType.ChildrenBean> children = item.getChildren();
        // A new adapter on each bind points a reused grid at the current category's children; the
        // select state does not reset, because it lives in the beans.
        ChildAdapter childAdapter = new ChildAdapter(children, context);
        holder.gridChild.setAdapter(childAdapter);
        // Replacing the listener on each bind keeps a reused grid from flipping another category's
        // children.
        holder.gridChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid's position indexes children directly, as the child adapter shows them
                // in list order.
                AllType.ChildrenBean bean = children.get(i);
                // For example, a child at false becomes true and is highlighted; a second tap
                // turns it back to false.
                bean.setSelect(!bean.isSelect());
                // Only this grid is redrawn; the outer list and other categories stay as they are.
                childAdapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.grid_child)
        MyGridView gridChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Second-level labels of one category; a selected label is highlighted.
     */
    static class ChildAdapter extends BaseAdapter {
        /**
         * The same list the outer row captured, so flag changes made there show up here on the
         * next redraw.
         */
        private List<AllType.ChildrenBean> items;
        private Context context;

        ChildAdapter(List<AllType.ChildrenBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A category with null children gets an empty grid, and so no clicks to handle.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions within this category's children.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            // Reused cells keep their ChildViewHolder as their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_child, parent, false);
                holder = new ChildViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            AllType.ChildrenBean bean = items.get(position);
            holder.tvName.setText(bean.getLabel());
            // Both branches set a colour, so a recycled cell drops the previous child's highlight.
            if (bean.isSelect()) {
                holder.tvName.setTextColor(Color.parseColor("#F6674B"));
            } else {
                holder.tvName.setTextColor(Color.parseColor("#333333"));
            }
            return convertView;
        }
    }

    /**
     * Declared on the outer class, though only ChildAdapter uses it, for holding one child cell's
     * label.
     */
    static class ChildViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
