/*
 * Supplies list rows for matched profiles. getView inflates a row or reuses one, reads the
 * CsSmartMatching entry at that position, and fills the name, avatar, a summary line, three fan
 * counts and the match percentage. It then makes the whole row open the profile screen for that
 * entry. The items list is read on each call and must hold CsSmartMatching objects.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

public class CsSmartMatchingAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    public CsSmartMatchingAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView index the list without a
        // check.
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
        ViewHolder holder = null;
        // New rows are inflated and bound once. Reused rows bring their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cs_zlsx, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A ClassCastException is thrown here if the list holds any other type.
        CsSmartMatching csMyRed = (CsSmartMatching) items.get(position);
        // The head image path is appended to a fixed server base.
        GlideUtlis.setUrlYunJiao(context, "http://203.0.113.10:31096" + csMyRed.getHeadImage(), holder.ivIcon);
        // The summary joins the sex text, the age followed by its unit and the level text,
        // separated by two spaces. For example, age 25 appears as 25 followed by the unit.
        holder.tvDesc.setText(Utlis.getSex(csMyRed.getSex()) + "  " + csMyRed.getAge() + "岁  "
                + Utlis.getDj(csMyRed.getLevel()));
        holder.tvSjName.setText(csMyRed.getNickName());
        holder.tvDyFs.setText("抖音" + Utlis.getFs(csMyRed.getDouyinFans()));
        holder.tvHsFs.setText("火山" + Utlis.getFs(csMyRed.getHuoshanFans()));
        holder.tvKsFs.setText("快手" + Utlis.getFs(csMyRed.getKuaishouFans()));

        // The percent is shown as the raw number with a percent sign, so 87 becomes 匹配度：87%.
        holder.tvType.setText("匹配度：" + csMyRed.getMatchPercent() + "%");

        // The whole row takes the click. The listener is replaced on each bind, so a recycled row
        // opens the profile id of the entry it now shows.
        convertView.setOnClickListener(v -> {
            //进入红人详情界面
            context.startActivity(new Intent(context, MyInfoActivity.class)
                    .putExtra("userId", csMyRed.getId()));
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_sj_name)
        TextView tvSjName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_ly)
        TextView tvLy;
        @BindView(R.id.tv_dy_fs)
        TextView tvDyFs;
        @BindView(R.id.tv_hs_fs)
        TextView tvHsFs;
        @BindView(R.id.tv_ks_fs)
        TextView tvKsFs;
        @BindView(R.id.ll_pt)
        LinearLayout llPt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
