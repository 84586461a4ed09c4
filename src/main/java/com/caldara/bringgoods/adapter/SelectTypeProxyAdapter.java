/*
 * Shows a RecyclerView tab strip of SelectBean labels; a tab whose show flag is set gets the
 * accent colour and a visible underline. A tap anywhere on a tab clears every flag, sets the
 * tapped one, redraws all tabs and then tells the optional listener the position. The flags live
 * in the caller's list, so it can preset the first tab before showing the strip.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.SelectBean;

import java.util.List;

/**
 * Single-choice tab strip for the agency lists; the chosen tab is highlighted and underlined.
 */
public class SelectTypeProxyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SelectBean> list;
    private Context context;
    private ItemClickSelect itemClick;

    public SelectTypeProxyAdapter(Context context, List<SelectBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_type_proxy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SelectBean bean = list.get(position);
        viewHolder.tvType.setText(bean.getMsg());
        // Each branch sets both colour and underline, so a recycled holder keeps no trace of its
        // last tab.
        if (bean.isShow()) {
            viewHolder.tvType.setTextColor(Color.parseColor("#F6674B"));
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvType.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE keeps the underline's space, so tabs do not change height when the
            // selection moves.
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }
        // The listener sits on the whole item view, so a tap beside the text also selects the tab.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one tab selected.
                for (SelectBean selectBean : list) {
                    selectBean.setShow(false);
                }
                list.get(position).setShow(true);
                // Rebinding every tab is needed because the old tab may be anywhere, and it
                // refreshes the captured positions.
                notifyDataSetChanged();
                if (itemClick != null) {
                    itemClick.itemOnClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list != null ? list.size() : 0;
    }

    public void setItemClick(ItemClickSelect itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickSelect {
        void itemOnClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
