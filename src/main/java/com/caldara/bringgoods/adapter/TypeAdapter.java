/*
 * Lists SelectBean entries as text rows in a RecyclerView with single selection. onBindViewHolder
 * colors each row by its isShow flag. A tap reports the position to the registered TypeClick
 * listener, marks only that entry as shown, and redraws every row so the previous choice loses its
 * color.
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

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SelectBean> list;
    private Context context;
    /**
     * Optional; while it is null, taps still change the selection.
     */
    private TypeClick typeClick;

    public TypeAdapter(Context context, List<SelectBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sp_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        SelectBean bean = list.get(position);

        // The color is set in both branches, so a recycled holder does not keep the other state's
        // color.
        if (bean.isShow()){
            viewHolder.tvType.setTextColor(Color.parseColor("#F6674B"));
        } else {
            viewHolder.tvType.setTextColor(Color.parseColor("#333333"));
        }

        viewHolder.tvType.setText(bean.getMsg());

        viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so it still sees the previous
                // selection. Example: with three entries and entry 0 shown, tapping entry 2 calls
                // typeClick(2), clears all three flags, sets entry 2 and redraws.
                if (typeClick != null){
                    typeClick.typeClick(position);
                }
                for (SelectBean selectBean : list){
                    selectBean.setShow(false);
                }
                list.get(position).setShow(true);
                notifyDataSetChanged();
            }
        });

    }

    public void setTypeClick(TypeClick typeClick){
        this.typeClick = typeClick;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return list.size();
    }

    public interface TypeClick{
        void typeClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
