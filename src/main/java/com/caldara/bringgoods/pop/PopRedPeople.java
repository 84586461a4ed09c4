/*
 * Builds an influencer filter popup that slides in from the left over 80% of the screen width and
 * dims the activity behind it. The constructor binds the views, then initData fills the two sex
 * options and asks PopMerchandisePresenter for brands. The brands arrive through setAllPp and fill
 * brandList in the same order as list. A tap on either grid keeps one choice per grid. tv_cz
 * clears every choice; tv_ok checks the fans range, turns the choices into JSON for btnOk and
 * closes the popup. The dimming is set up on each showAtLocation and undone on dismiss.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.SxSpAdapter;
import com.caldara.bringgoods.contract.PopMerchandiseContract;
import com.caldara.bringgoods.mode.BradnZone;
import com.caldara.bringgoods.mode.FilterBean;
import com.caldara.bringgoods.presenter.PopMerchandisePresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.MyGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网红筛选
 * Filter side panel for influencers: sex, fans range, city and brand, sent to PopBrandSxClick as
 * JSON. The city is picked by the host through PopBrandSxClick.click and comes back by setPopCity.
 */
public class PopRedPeople extends PopupWindow implements PopMerchandiseContract.View {

    @BindView(R.id.gridView_sex)
    MyGridView gridViewSex;

    @BindView(R.id.ed_dj)
    EditText edDj;

    @BindView(R.id.ed_gj)
    EditText edGj;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.ll_pp)
    LinearLayout llPp;

    @BindView(R.id.gridView_pp)
    MyGridView gridViewPp;

    private Activity activity;
    private View view;

    /**
     * Each grid adapter draws from the list held beside it. The lists are changed in place and
     * then notifyDataSetChanged is called so the grid redraws.
     */
    private SxSpAdapter<FilterBean> sexAdapter;
    private List<FilterBean> sexList;
    private SxSpAdapter<FilterBean> brandAdapter;
    private List<FilterBean> brandList;
    /**
     * The brands from the presenter, in the same order as brandList.
     */
    private List<BradnZone.BrandsBean> list;

    /**
     * A null or empty value means no city, and the city key is then left out of the JSON.
     */
    private String city;
    private PopBrandSxClick popBrandSxClick;

    public void setPopBrandSxClick(PopBrandSxClick popBrandSxClick) {
        this.popBrandSxClick = popBrandSxClick;
    }

    /**
     * Needs the views bound, which the constructor does before any caller can reach this method.
     */
    public void setPopCity(String city) {
        this.city = city;
        tvLocation.setText(city);
    }

    /**
     * Hides the brand section.
     */
    public void hitPp() {
        // Once the section is hidden, tv_ok no longer sends brandId, even if a brand was picked
        // before.
        llPp.setVisibility(View.GONE);
    }

    public PopRedPeople(Context context) {
        // The cast throws ClassCastException if the context is not an Activity; that activity's
        // window is the one that gets dimmed later.
        this.activity = (Activity) context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_red_people, null);
        // Binding must come before initData, which sets adapters on the bound grids.
        ButterKnife.bind(this, view);
        setContentView(view);
        initData();
    }

    public void setBgDrack() {
        // The width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        this.setWidth((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimationLeft);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Alpha 0.4 with FLAG_DIM_BEHIND darkens the activity while the popup shows.
        layoutParams.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        this.setTouchable(true);
        this.setFocusable(true);
        // An empty background drawable together with outside touch lets a tap outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        // Each show installs a new listener, which restores full alpha and clears the dim flag
        // when the popup is dismissed.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * The sex is told apart later by comparing against these exact labels.
     */
    private void initData() {
        sexList = new ArrayList<FilterBean>();
        sexList.add(new FilterBean(false, "男"));
        sexList.add(new FilterBean(false, "女"));
        sexAdapter = new SxSpAdapter<FilterBean>(sexList, activity);
        gridViewSex.setAdapter(sexAdapter);
        brandList = new ArrayList<FilterBean>();
        brandAdapter = new SxSpAdapter<FilterBean>(brandList, activity);
        gridViewPp.setAdapter(brandAdapter);
        // The presenter reports brands through setAllPp; until it does, the brand grid stays
        // empty.
        new PopMerchandisePresenter(this).getAllPp();
        setFullScreen();
        gridViewSex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes sexList because the grid's adapter is built on that same list.
                select(sexList, position);
                sexAdapter.notifyDataSetChanged();
            }
        });
        gridViewPp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                select(brandList, position);
                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single choice: clears every item, then marks the tapped one.
     */
    private void select(List<FilterBean> filterList, int position) {
        // This keeps at most one item marked in each list, so the loops in tv_ok find a single sex
        // and a single brand.
        for (FilterBean filterBean : filterList) {
            filterBean.setIsselect(false);
        }
        filterList.get(position).setIsselect(true);
    }

    @OnClick({R.id.tv_fhd, R.id.tv_cz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fhd:
                //选择城市，结果由宿主通过 setPopCity 传回
                if (popBrandSxClick != null) {
                    popBrandSxClick.click();
                }
                break;
            case R.id.tv_cz:
                //重置
                city = "";
                // Setting city to an empty string makes tv_ok leave the city key out; the label
                // goes back to its prompt text and the popup stays open.
                tvLocation.setText("选择");
                edDj.setText("");
                edGj.setText("");
                for (FilterBean filterBean : sexList) {
                    filterBean.setIsselect(false);
                }
                for (FilterBean filterBean : brandList) {
                    filterBean.setIsselect(false);
                }
                sexAdapter.notifyDataSetChanged();
                brandAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                if (popBrandSxClick != null) {
                    // All checks run before anything is sent, and an early return leaves the popup
                    // open so the user can correct the fans range.
                    JSONObject jsonObject = new JSONObject();
                    String dj = edDj.getText().toString().trim();
                    String gj = edGj.getText().toString().trim();
                    try {
                        // Both bounds or neither must be given, and min must not exceed max.
                        if (!TextUtils.isEmpty(dj) && !TextUtils.isEmpty(gj)) {
                            // Example: min 100 and max 50 fails here; min 50 and max 100 puts
                            // fansMin 50 and fansMax 100.
                            if (Integer.parseInt(dj) > Integer.parseInt(gj)) {
                                ToastUtils.getInstanc(activity).showToast("粉丝区间输入错误");
                                return;
                            }
                            jsonObject.put("fansMin", Integer.parseInt(dj));
                            jsonObject.put("fansMax", Integer.parseInt(gj));
                        } else if (!TextUtils.isEmpty(dj) || !TextUtils.isEmpty(gj)) {
                            // A single filled bound, such as min 100 with max blank, is rejected
                            // the same way.
                            ToastUtils.getInstanc(activity).showToast("粉丝区间输入错误");
                            return;
                        }
                        // sex is 0 for "男" and 1 for "女"; with nothing selected the key is left out.
                        for (FilterBean filterBean : sexList) {
                            if (filterBean.isIsselect()) {
                                jsonObject.put("sex", Utlis.intSex(filterBean.getName()));
                            }
                        }
                        if (!TextUtils.isEmpty(city)) {
                            jsonObject.put("city", city);
                        }
                        // Index i in brandList matches index i in list because setAllPp builds one
                        // from the other in order; the null check on list covers the time before
                        // brands arrive.
                        if (llPp.getVisibility() == View.VISIBLE && list != null) {
                            for (int i = 0; i < brandList.size(); i++) {
                                if (brandList.get(i).isIsselect()) {
                                    jsonObject.put("brandId", list.get(i).getId());
                                }
                            }
                        }
                    } catch (JSONException | NumberFormatException e) {
                        // A bound that is not a valid int, such as one too long to fit, throws
                        // before any put, so btnOk then receives an empty JSON.
                        e.printStackTrace();
                    }
                    // btnOk runs before dismiss, so the host gets the JSON while the popup is
                    // still showing.
                    popBrandSxClick.btnOk(jsonObject);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void setAllPp(List<BradnZone.BrandsBean> list) {
        // A null list leaves the current brands and the current selection untouched.
        if (list != null) {
            this.list = list;
            // Rebuilding drops any earlier brand selection, and each brand starts unselected.
            brandList.clear();
            for (BradnZone.BrandsBean brand : list) {
                brandList.add(new FilterBean(false, brand.getName()));
            }
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failure to load brands is ignored, so the brand grid stays as it was.
     */
    @Override
    public void fail() {

    }

    private void setFullScreen() {
        // Turning clipping off lets the popup extend past the screen edges.
        setClippingEnabled(false);
        // Only above API 21 is PopupWindow's private mLayoutInScreen field set by reflection. If
        // the field is missing, the trace is printed and the popup keeps its default layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Size, animation and dimming are applied just before showing, so they take effect on
        // every display.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * btnOk receives the filter JSON, which may hold fansMin, fansMax, sex, city and brandId;
     * click asks the host to open the city picker.
     */
    public interface PopBrandSxClick {
        void btnOk(JSONObject jsonObject);

        void click();
    }
}
