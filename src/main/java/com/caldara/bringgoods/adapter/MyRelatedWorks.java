/*
 * Lists WorkBean video works in item_related_works rows, reusing holders through the view tag. For
 * any type other than 1, each row gets a delete link whose click sends an HTTP DELETE through
 * EasyHttp, with the work's id appended to Constants.DELETEWORK. The response is read with
 * GsonUtils. Only a success code removes the item from the items list and refreshes the list. That
 * list is the same object the constructor received, so the caller's list shrinks too.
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
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.WorkBean;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.zhouyou.http.EasyHttp;

import java.util.List;

/**
 * Video works (WorkBean): cover, title and introduction. Type 0 lists the user's own works, which
 * can be deleted; type 1 is someone else's list and read-only.
 */
public class MyRelatedWorks<T> extends BaseAdapter {
    private List<T> items;
    private Context context;
    private int type;

    public MyRelatedWorks(List<T> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_related_works, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkBean item = (WorkBean) items.get(position);
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + item.getVideoImage(), holder.ivIcon);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getIntroduction());
        // Visibility is set on every bind, so the row's state never depends on which row the
        // recycled view came from.
        if (type == 1) {
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            holder.tvDelete.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind and captures this call's item, so a recycled
            // row deletes the work it currently shows, not the one it was first built for.
            holder.tvDelete.setOnClickListener(v -> {
                //删除作品
                EasyHttp.delete(Constants.DELETEWORK + item.getId())
                        .execute(new BaseCallBack()
                                .reulst(new DataInfo() {
                                    @Override
                                    public void setinfo(String result) {
                                        // SUCCESS_CODE is unboxed with intValue, so the comparison
                                        // is by number rather than by Integer reference.
                                        if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue()) {
                                            // remove(Object) drops the first element equal to
                                            // item. notifyDataSetChanged makes the list ask
                                            // getCount and getView again, so the row disappears.
                                            items.remove(item);
                                            notifyDataSetChanged();
                                            ToastUtils.getInstanc(context).showToast("删除成功");
                                        } else {
                                            // Any other code leaves the list as it is and shows
                                            // the server's message text from the response.
                                            ToastUtils.getInstanc(context).showToast(GsonUtils.getMessage(result));
                                        }
                                    }

                                    @Override
                                    public void fial(String error) {
                                        // A failed request only shows a toast, and the list is
                                        // unchanged.
                                        ToastUtils.getInstanc(context).showToast("删除失败");
                                    }
                                }));
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
