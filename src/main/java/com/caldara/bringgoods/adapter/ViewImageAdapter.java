/*
 * Shows square image cells sized from the screen width, one per ViewImageBean. getView recycles
 * rows through the holder tag and sizes the icon. It then marks the add entry, whose URL is "+",
 * picks an overlay from the entry's show and select flags, and loads the URL into the icon.
 * Tapping an overlay flips that entry's select flag and redraws every cell, so selection lives
 * only in the list's flags.
 */
package com.caldara.bringgoods.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.ViewImageBean;
import com.caldara.bringgoods.utlis.GlideUtlis;

import java.util.List;

public class ViewImageAdapter extends BaseAdapter {

    private List<ViewImageBean> images;
    private Context context;

    public ViewImageAdapter(List<ViewImageBean> images, Context context) {
        this.context = context;
        this.images = images;

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_image, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The context must be an Activity, or the cast below fails. getRealMetrics reports the
        // full display size, so each cell is a fifth of the physical width: on a 1080-pixel-wide
        // screen, 1080 / 5 gives 216-pixel squares.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int realWidth = dm.widthPixels;

        int width = realWidth / 5;

        // The params are changed in place. Width and height take the same value, so the icon stays
        // square.
        ViewGroup.LayoutParams layoutParams = viewHolder.ivIcon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        if (position % 4 == 0) {
            ViewGroup.LayoutParams params = viewHolder.ivIcon.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            // Reuses the icon's params when they already carry margins; otherwise copies width and
            // height into a new MarginLayoutParams.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) params;
            } else {
                marginParams = new ViewGroup.MarginLayoutParams(params);
            }
            marginParams.setMargins(0, 0, 0, 0);
        }

        // The entry's URL must not be null, because equals is called on it.
        if (images.get(position).getUrl().equals("+")) {
            // Set for the add item only and cleared for the others, so a recycled row does not
            // keep the add icon.
            viewHolder.ivIcon.setBackgroundResource(R.mipmap.icon_view_iamge_add);
        } else {
            viewHolder.ivIcon.setBackground(null);
        }

        // Entries that are not shown get no overlay. A shown entry gets one unless it is last:
        // with four entries, position 3 has none, while positions 0 to 2 show the selected or
        // unselected mark.
        if (images.get(position).isShow()) {
            // 最后一颗图标特殊处理
            if ((position + 1) == images.size()) {
                viewHolder.viewBg.setBackground(null);
            } else {
                if (images.get(position).isSelect()) {
                    viewHolder.viewBg.setBackgroundResource(R.mipmap.icon_view_image_xz);
                } else {
                    viewHolder.viewBg.setBackgroundResource(R.mipmap.icon_view_image_yuan1);
                }
            }
        } else {
            viewHolder.viewBg.setBackground(null);
        }

        GlideUtlis.setUrlYunJiao(context, images.get(position).getUrl(), viewHolder.ivIcon);

        // Captures this call's position. Every bind replaces the listener, so after each redraw
        // the index matches the entry the cell shows.
        viewHolder.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images.get(position).isSelect()) {
                    images.get(position).setSelect(false);
                } else {
                    images.get(position).setSelect(true);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.view_bg)
        View viewBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
