/*
 * Builds a filter popup that slides in from the left over a dimmed activity and turns the user's
 * choices into a JSONObject for a PopBrandSxClick listener. The choices are two fixed types, a
 * brand grid, an optional city and a minimum and maximum range. The constructor inflates and binds
 * the layout, then initData asks the presenter for brands; these arrive through setAllPp into both
 * the full list and a four-item brandList shown by the grid. Selection is held both in the
 * FilterBean items shown and in the BrandsBean items of list, and the click handlers keep the two
 * in step by position. Callers set the listener with setPopBrandSx before showing, and
 * showAtLocation reapplies the window setup each time.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.SxSpAdapter;
import com.caldara.bringgoods.contract.PopMerchandiseContract;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.mode.FilterBean;
import com.caldara.bringgoods.presenter.PopMerchandisePresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.view.MyGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopMerchandise extends PopupWindow implements PopMerchandiseContract.View {
    private View view;
    @BindView(R.id.gridView_sp)
    MyGridView gridViewSp;
    @BindView(R.id.ed_dj)
    EditText edDj;
    @BindView(R.id.ed_gj)
    EditText edGj;
    @BindView(R.id.iv_sp_all)
    ImageView ivSpAll;
    @BindView(R.id.gridView_pp)
    MyGridView gridViewPp;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_fhd)
    TextView tvFhd;
    /**
     * Fixed two-item list, in which at most one entry is selected at a time because the grid click
     * clears all before marking one.
     */
    List<FilterBean> typeList;
    /**
     * Display copy of the brand grid: either the first four brands of list or all of them, always
     * in the same order as list, so a grid position is also an index into list.
     */
    List<FilterBean> brandList;
    SxSpAdapter<FilterBean> typeAdapter;
    SxSpAdapter<FilterBean> brandAdapter;
    private Activity activity;
    private PopMerchandisePresenter presenter;
    private int brandExpanded = 0;//0-收缩 1-全部
    /**
     * Full brand list from the presenter. Its select flags are what brandList is rebuilt from on
     * expand and what brandId is taken from on confirm. It stays null until setAllPp receives a
     * non-null list.
     */
    private List<BradnZone.BrandsBean> list;
    /**
     * Sent as "city" on confirm only when non-empty, and reset clears it to an empty string.
     */
    private String city;

    /**
     * Receives the built JSONObject. While it is null the confirm button does nothing and the
     * popup stays open.
     */
    private PopCommodityScreening.PopBrandSxClick popBrandSx;

    /**
     * Shows or hides the city label and the button that opens the city picker together.
     */
    public void showCity(boolean isShow) {
        if (isShow) {
            tvLocation.setVisibility(View.VISIBLE);
            tvFhd.setVisibility(View.VISIBLE);
        } else {
            tvLocation.setVisibility(View.GONE);
            tvFhd.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the value that confirm sends and shows it in the label.
     */
    public void setCity(String city) {
        this.city = city;
        tvLocation.setText(city);
    }

    /**
     * The context is cast to Activity, so any other Context fails here with ClassCastException.
     * The activity is needed for the window dimming, the city picker and the toasts.
     */
    public PopMerchandise(Context context) {
        activity = (Activity) context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_sp, null);
        // Binding must come before initData, which sets adapters and listeners on the bound grids.
        ButterKnife.bind(this, view);
        setContentView(view);
        initData();
    }

    /**
     * Sizes the popup to 80 percent of the display width, so a 1080 px display gives 864 px, at
     * full height. It dims the activity window to alpha 0.4, and on dismiss the listener restores
     * alpha 1 and clears the dim flag.
     */
    public void setBgDrack() {
        setWidth((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimationLeft);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
        setTouchable(true);
        setFocusable(true);
        // A non-null background together with outside touch lets a tap outside the popup dismiss
        // it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        update();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
            }
        });
    }

    private void initData() {
        brandList = new ArrayList<>();
        presenter = new PopMerchandisePresenter(this);
        presenter.getAllPp();
        typeList = new ArrayList<>();
        typeList.add(new FilterBean(false, "带货商品"));
        typeList.add(new FilterBean(false, "代理商品"));
        typeAdapter = new SxSpAdapter<>(typeList, activity);
        brandAdapter = new SxSpAdapter<>(brandList, activity);
        gridViewPp.setAdapter(brandAdapter);
        gridViewSp.setAdapter(typeAdapter);

        setFullScreen();

        // Single choice: every item is cleared, then the tapped one is marked. Tapping the second
        // type after the first therefore leaves only the second selected.
        gridViewSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < typeList.size(); i++) {
                    FilterBean filterBean = typeList.get(i);
                    filterBean.setIsselect(false);
                    typeList.set(i, filterBean);
                }
                FilterBean filterBean = typeList.get(position);
                filterBean.setIsselect(true);
                typeList.set(position, filterBean);
                typeAdapter.notifyDataSetChanged();
            }
        });
        gridViewPp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < brandList.size(); i++) {
                    FilterBean filterBean = brandList.get(i);
                    filterBean.setIsselect(false);
                    brandList.set(i, filterBean);
                }
                // Position indexes list directly, which holds because brandList is a same-order
                // prefix of list. The flags in list are the ones that survive a collapse or
                // expand.
                if (list != null) {
                    for (BradnZone.BrandsBean brand : list) {
                        brand.setSelect(false);
                    }
                    list.get(position).setSelect(true);
                }

                FilterBean filterBean = brandList.get(position);
                filterBean.setIsselect(true);
                brandList.set(position, filterBean);
                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rl_sp_all, R.id.tv_fhd, R.id.tv_cz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sp_all:
                // Expanding rebuilds brandList from every brand in list and carries over each
                // select flag. Collapsing trims it back to four.
                if (brandExpanded == 0) {
                    ivSpAll.setImageResource(R.mipmap.icon_sx_up);
                    brandExpanded = 1;
                    brandList.clear();
                    if (null != list) {
                        for (BradnZone.BrandsBean brand : list) {
                            brandList.add(new FilterBean(brand.isSelect(), brand.getName()));
                        }
                    }
                } else {
                    ivSpAll.setImageResource(R.mipmap.icon_sx_drown);
                    brandExpanded = 0;
                    // Removes from the end until four remain. With seven items it removes indices
                    // 6, 5 and 4; with four or fewer it removes nothing.
                    for (int i = brandList.size(); i > 4; i--) {
                        brandList.remove(i - 1);
                    }
                }
                brandAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_fhd:
                Intent intent = new Intent(activity, CityPickerActivity1.class);
                // The picker's result goes to the activity under request code 33, not to this
                // popup.
                activity.startActivityForResult(intent, 33);
                break;
            case R.id.tv_cz:
                // An empty city makes confirm leave out the "city" key.
                city = "";
                tvLocation.setText("选择");
                edDj.setText("");
                edGj.setText("");
                for (int i = 0; i < typeList.size(); i++) {
                    FilterBean filterBean = typeList.get(i);
                    filterBean.setIsselect(false);
                    typeList.set(i, filterBean);
                }

                // Brand flags are cleared both in the shown copies and in list, because a later
                // expand rebuilds from list.
                for (int i = 0; i < brandList.size(); i++) {
                    FilterBean filterBean = brandList.get(i);
                    filterBean.setIsselect(false);
                    brandList.set(i, filterBean);
                }
                if (null != list) {
                    for (BradnZone.BrandsBean brand : list) {
                        brand.setSelect(false);
                    }
                }
                brandAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                if (popBrandSx != null) {

                    JSONObject jsonObject = new JSONObject();
                    // dj fills bondMin and gj fills bondMax.
                    String dj = edDj.getText().toString().trim();
                    String gj = edGj.getText().toString().trim();

                    try {
                        if (!TextUtils.isEmpty(dj)) {
                            // Integer.parseInt throws NumberFormatException on non-numeric or
                            // out-of-range text, which is caught with JSONException below.
                            jsonObject.put("bondMin", Integer.parseInt(dj));
                        }
                        if (!TextUtils.isEmpty(gj)) {
                            jsonObject.put("bondMax", Integer.parseInt(gj));
                        }
                        // Both must be given or both left blank, and dj may not exceed gj. For
                        // example 100 and 50 is rejected, 50 alone is rejected, and 50 and 100 is
                        // accepted. A rejected range shows a toast and returns before dismiss, so
                        // the popup stays open with its values kept.
                        if (!TextUtils.isEmpty(dj) && !TextUtils.isEmpty(gj)) {
                            if (Integer.parseInt(dj) > Integer.parseInt(gj)) {
                                ToastUtils.getInstanc(activity).showToast("保证金区间输入错误");
                                return;
                            }
                        } else if ((!TextUtils.isEmpty(dj) && TextUtils.isEmpty(gj)) || (TextUtils.isEmpty(dj) && !TextUtils.isEmpty(gj))) {
                            ToastUtils.getInstanc(activity).showToast("保证金区间输入错误");
                            return;
                        }
                        // Maps the selected type to kind: the first fixed label gives 1 and any
                        // other gives 2. A value of 0 means nothing is selected, so the key is
                        // left out.
                        int categoryId = 0;
                        for (FilterBean filterBean : typeList) {
                            if (filterBean.isIsselect()) {
                                if (filterBean.getName().equals("带货商品")) {
                                    categoryId = 1;
                                } else {
                                    categoryId = 2;
                                }
                            }
                        }
                        if (categoryId != 0) {
                            jsonObject.put("kind", categoryId);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            jsonObject.put("city", city);
                        }
                        // A value of -1 means no brand is selected, so brandId is left out. If
                        // several were selected the last in list would win, but the grid click
                        // keeps at most one.
                        int pp = -1;
                        if (null != list) {
                            for (BradnZone.BrandsBean brand : list) {
                                if (brand.isSelect()) {
                                    pp = brand.getId();
                                }
                            }
                        }
                        if (pp != -1) {
                            jsonObject.put("brandId", pp);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if (popBrandSx != null) {
                        popBrandSx.btnOk(jsonObject);
                    }
                    dismiss();
                }
                break;
        }
    }

    public void setPopBrandSx(PopCommodityScreening.PopBrandSxClick popBrandSx) {
        this.popBrandSx = popBrandSx;
    }

    @Override
    public void fail() {

    }

    @Override
    public void setAllPp(List<BradnZone.BrandsBean> list) {
        if (list != null) {
            this.list = list;
            brandList.clear();
            for (int i = 0; i < this.list.size(); i++) {
                if (i < 4) {
                    BradnZone.BrandsBean brand = this.list.get(i);
                    brandList.add(new FilterBean(brand.isSelect(), brand.getName()));
                }
            }
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Disabling clipping lets the popup extend past the screen edges. Reflection failures are only
     * logged, which leaves just the clipping change in effect.
     */
    private void setFullScreen() {
        setClippingEnabled(false);
        // Let the popup lay out over the whole screen via the hidden mLayoutInScreen flag
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The dimming and window setup run on every show, before the popup appears.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
}
