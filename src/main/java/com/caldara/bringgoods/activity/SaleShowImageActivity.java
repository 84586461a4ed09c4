/*
 * Shows a single image whose URL comes from the "url" extra, loaded into the bound ImageView
 * through GlideUtlis.
 */
package com.caldara.bringgoods.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.utlis.GlideUtlis;

public class SaleShowImageActivity extends BaseActivity {


    @BindView(R.id.iv_show)
    ImageView ivShow;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The URL is read as is, and a missing extra gives null.
        String url = getIntent().getStringExtra("url");
        GlideUtlis.setUrl(SaleShowImageActivity.this, url, ivShow);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sale_show_image;
    }

    /**
     * Nothing more to load, because the image request starts in initView.
     */
    @Override
    protected void initData() {

    }
}
