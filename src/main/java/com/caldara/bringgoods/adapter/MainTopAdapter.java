/*
 * Shows a row of shortcuts, each a drawable icon and a name from MainTopBean, and passes taps on
 * as positions to an optional MainClick. The listener is not a constructor argument; it is set
 * afterwards through setMainClick, and until then taps do nothing.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.MainTopBean;

import java.util.List;

/**
 * Row of zone shortcuts (icon over name); a tap reports its position through MainClick.
 */
public class MainTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MainTopBean> list;
    private Context context;
    /**
     * Stays null until setMainClick is called; taps are ignored while it is null.
     */
    private MainClick mainClick;

    public MainTopAdapter(List<MainTopBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MainTopBean bean = list.get(position);
        // getIcon must return a drawable resource id, since the value goes to setImageResource.
        viewHolder.ivIcon.setImageResource(bean.getIcon());
        viewHolder.tvName.setText(bean.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
                if (mainClick != null) {
                    // The position is the one passed to this bind; the third shortcut, for
                    // example, reports 2.
                    mainClick.mianClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setMainClick(MainClick mainClick) {
        this.mainClick = mainClick;
    }

    public interface MainClick {
        void mianClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
