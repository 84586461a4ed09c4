/*
 * Shows every brand type as a stacked row. The presenter's setBradnZone callback inflates one row
 * per type through addItemView and appends it to llContent. Each row has the type name, a grid of
 * that type's brands and a more link. The more link opens BrandMoreActivity for the type, and a
 * brand tap opens BrandInfoActivity with the type and brand extras. Rows are only ever added, so a
 * second callback would add rows below the first set.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BrandZoneAdapter;
import com.caldara.bringgoods.contract.BrandZoneContract;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.presenter.BradnZonePresenter;
import com.caldara.bringgoods.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrandZoneActivity extends BaseActivity implements BrandZoneContract.View {
    @BindView(R.id.ll_brand_content)
    LinearLayout llContent;
    private BradnZonePresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_zone;
    }

    @Override
    protected void initData() {
        // Relies on presenter, which initView creates.
        presenter.getBradnZone();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setRightImage(true);
        setTitle("品牌专区");

        setSearchClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BrandZoneActivity.this, SearchDetailsActivity.class);
                // typeId 0 and type 1 are the extras the search screen receives from this page.
                intent.putExtra("typeId", 0);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        presenter = new BradnZonePresenter(this);
    }

    /**
     * 为一个品牌分类创建条目视图
     */
    private View addItemView(BradnZone bradnZone) {

        // Inflating with a null parent ignores the root element's layout_ attributes; llContent's
        // default layout params apply when the row is added.
        View view = LayoutInflater.from(BrandZoneActivity.this).inflate(R.layout.item_reand_zone, null);
        BrandZoneActivity.ViewHolder holder = new BrandZoneActivity.ViewHolder(view);
        // A per-row copy of the type's brands; a null zone leaves it empty and the row untitled.
        List<BradnZone.BrandsBean> list = new ArrayList<>();
        if (bradnZone != null) {
            list.addAll(bradnZone.getBrands());
        }

        BrandZoneAdapter adapter = new BrandZoneAdapter<BradnZone.BrandsBean>(list, BrandZoneActivity.this);

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws on tap if the row was built from a null zone.
                startActivity(new Intent(BrandZoneActivity.this, BrandMoreActivity.class).putExtra("type", Objects.requireNonNull(bradnZone).getTypeName())
                        .putExtra("typeId", Objects.requireNonNull(bradnZone).getTypeId()));
            }
        });

        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(BrandZoneActivity.this, BrandInfoActivity.class)
                        .putExtra("typeName", Objects.requireNonNull(bradnZone).getTypeName())
                        .putExtra("typeId", Objects.requireNonNull(bradnZone).getTypeId())
                        .putExtra("brandId", list.get(i).getId())
                        .putExtra("brandName", list.get(i).getName())
                        .putExtra("brandUrl", list.get(i).getIconUrl()));
            }
        });
       
        if (bradnZone != null) {
            holder.zoneType.setText(bradnZone.getTypeName());
        }
        return view;
    }

    @Override
    public void setBradnZone(List<BradnZone> list) {
        // A null or empty result adds no rows.
        if (list != null && list.size() > 0) {
            for (BradnZone zone : list) {
                llContent.addView(addItemView(zone));
            }
        }
    }

    @Override
    public void fail() {

    }

    /**
     * Holds one row's views, bound by ButterKnife against that row's own view.
     */
    static class ViewHolder {
        @BindView(R.id.zone_type)
        TextView zoneType;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.gridView)
        MyGridView gridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
