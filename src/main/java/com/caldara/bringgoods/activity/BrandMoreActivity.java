/*
 * Lists the brands of one type in a grid, with the type id and title taken from the intent's
 * typeId and type extras. initView wires the clicks and creates the presenter, which initData then
 * uses to fetch the list. The presenter answers through setBrandMoreList. Tapping a brand opens
 * BrandInfoActivity with the brand's id, name and icon path plus the type. The right-hand button
 * opens search with type 1 and the same typeId.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.BrandZoneAdapter;
import com.caldara.bringgoods.contract.BrandMoreContract;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.presenter.BrandMorePresenter;

import java.util.ArrayList;
import java.util.List;

public class BrandMoreActivity extends BaseActivity implements BrandMoreContract.View {
    @BindView(R.id.gridView)
    GridView gridView;

    private BrandMorePresenter presenter;


    @Override
    protected int getLayout() {
        return R.layout.activity_brand_more;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing typeId extra is sent as -1.
            presenter.getBrandMoreList(getIntent().getIntExtra("typeId", -1));
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setRightImage(true);
        if (getIntent()!=null){
            setTitle(getIntent().getStringExtra("type"));
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the list field, which setBrandMoreList points at the same
                // list the current adapter shows.
                startActivity(new Intent(BrandMoreActivity.this,BrandInfoActivity.class)
                        .putExtra("typeName",getIntent().getStringExtra("type"))
                        .putExtra("typeId",getIntent().getIntExtra("typeId",-1))
                        .putExtra("brandId",list.get(i).getId())
                        .putExtra("brandName",list.get(i).getName())
                        .putExtra("brandUrl",list.get(i).getIconUrl()));
            }
        });
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BrandMoreActivity.this, SearchDetailsActivity.class);
                intent.putExtra("typeId",getIntent().getIntExtra("typeId",-1));

                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        presenter = new BrandMorePresenter(this);
    }

    /**
     * Replaced, not filled, by each setBrandMoreList call.
     */
    List<BradnZone.BrandsBean> list = new ArrayList<>();

    @Override
    public void setBrandMoreList(List<BradnZone.BrandsBean> list) {
        if (list != null) {
            // clear empties the previous list object before the field switches to the presenter's
            // list; each call then builds a fresh adapter over it.
            this.list.clear();
            this.list=list;
            BrandZoneAdapter adapter = new BrandZoneAdapter<BradnZone.BrandsBean>(this.list, this);
            gridView.setAdapter(adapter);

        }

    }

    /**
     * Failures leave the grid as it was.
     */
    @Override
    public void fail() {

    }
}
