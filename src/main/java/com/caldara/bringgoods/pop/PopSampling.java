/*
 * Lets the user choose a spec from a single-choice list and a quantity before applying for a
 * sample. setData fills specNames from the product and selects the first spec. showSpec runs on
 * load and on each list tap; it records pos, refreshes the picture, bond, spec name and stock, and
 * resets the quantity. The minus and plus buttons keep the quantity between 1 and that spec's
 * stock, and the confirm button starts SamplingActivity. The popup spans the full width, slides up
 * from the bottom and dims the activity until it is dismissed.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.SamplingActivity;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.ConstraintHeightListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请取样
 * Bottom sheet to pick a spec and a quantity; confirming opens SamplingActivity with the product
 * ("p"), the spec index ("pos"), the quantity as a String ("num") and goodsKind.
 */
public class PopSampling extends PopupWindow {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_bzj_desc)
    TextView tvBzjDesc;
    @BindView(R.id.tv_bzj)
    TextView tvBzj;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_buy_num_desc)
    TextView tvBuyNumDesc;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.listview)
    ConstraintHeightListView listview;
    @BindView(R.id.tv_ck)
    TextView tvCk;

    private Activity activity;
    private ProductDetails details;
    /**
     * 1 for bring-goods goods, 2 for agent goods.
     */
    private int goodsKind;
    /**
     * Index of the spec currently shown; it indexes both specNames and details.getSpecs().
     */
    private int pos;
    /**
     * Filled in place, so the adapter, which holds this same list, sees each change after
     * notifyDataSetChanged.
     */
    private List<String> specNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public PopSampling(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_sampling, null);
        // The views are bound before the adapter is set on listview.
        ButterKnife.bind(this, view);
        setContentView(view);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, specNames);
        // Single-choice mode makes the list keep one checked row, which the radio-style row layout
        // shows.
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSpec(position);
            }
        });
    }

    /**
     * Called once the product has loaded; the sheet starts on the first spec.
     */
    public void setData(ProductDetails details, int goodsKind) {
        this.details = details;
        this.goodsKind = goodsKind;
        // Clearing first means a second call replaces the old specs instead of adding to them.
        specNames.clear();
        // With no product or no specs the list stays empty, and then the plus and confirm buttons
        // do nothing.
        if (details != null && details.getSpecs() != null) {
            tvGz.setText(details.getTakeRule());
            for (ProductDetails.SpecsBean specsBean : details.getSpecs()) {
                specNames.add(specsBean.getName());
            }
        }
        adapter.notifyDataSetChanged();
        if (specNames.size() > 0) {
            // setItemChecked does not fire the item click listener, so showSpec is called directly
            // to fill the views.
            listview.setItemChecked(0, true);
            showSpec(0);
        }
    }

    /**
     * Shows the spec's image, bond, name and stock, and starts the quantity again at 1.
     */
    private void showSpec(int position) {
        pos = position;
        // Relies on specNames being built from getSpecs in the same order, so a list position is
        // also a spec index.
        ProductDetails.SpecsBean specsBean = details.getSpecs().get(position);
        GlideUtlis.setUrlYunJiao(activity, "http://203.0.113.10:31096" + specsBean.getImageUrl(), ivProduct);
        // The bond string is parsed as a float; a value that is not a number throws
        // NumberFormatException here.
        tvBzj.setText(Utlis.getFloat(Float.parseFloat(specsBean.getBond())) + "元");
        tvGg.setText(specsBean.getName());
        tvCk.setText("库存：" + specsBean.getStock());
        // Switching spec starts the quantity again at 1, so it cannot stay above a smaller stock.
        tvBuyNum.setText("1");
    }

    @OnClick({R.id.rl_delete, R.id.iv_jian, R.id.iv_add, R.id.btn_hqlxfs})
    public void onViewClicked(View view) {
        // The quantity is read back from its label on every click, including the delete click.
        int num = Integer.parseInt(tvBuyNum.getText().toString().trim());
        switch (view.getId()) {
            case R.id.rl_delete:
                dismiss();
                break;
            case R.id.iv_jian:
                // Example: at 1 the minus button does nothing, so it never takes the quantity
                // below 1.
                if (num > 1) {
                    tvBuyNum.setText(String.valueOf(num - 1));
                }
                break;
            case R.id.iv_add:
                // The quantity may not pass the spec's stock.
                if (specNames.size() > 0 && details.getSpecs().get(pos).getStock() >= num + 1) {
                    tvBuyNum.setText(String.valueOf(num + 1));
                }
                break;
            case R.id.btn_hqlxfs:
                // Nothing to apply for until the product has loaded.
                if (specNames.size() == 0) {
                    return;
                }
                // pos and the product together let SamplingActivity find the chosen spec.
                activity.startActivity(new Intent(activity, SamplingActivity.class)
                        .putExtra("p", details)
                        .putExtra("pos", pos)
                        .putExtra("num", tvBuyNum.getText().toString().trim())
                        .putExtra("goodsKind", goodsKind));
                dismiss();
                break;
        }
    }

    /***
     * 设置弹窗尺寸、动画样式，并在显示期间使背景变暗
     */
    private void setBgDrack() {
        // The sheet spans the full display width, and its height follows its content.
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationBottom);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = .4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        // Each show installs a new listener, which restores alpha 1 and clears the dim flag on
        // dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Sizing and dimming are applied on every show, because dismiss undoes the dim.
        this.setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
}
