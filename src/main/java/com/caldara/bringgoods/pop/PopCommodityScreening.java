/*
 * Presents a full-height filter panel with three inputs: a two-item single-choice grid of goods
 * kinds, a ship-from city and a minimum/maximum bond range. On confirm it turns them into a
 * JSONObject for a PopBrandSxClick listener. The constructor needs a Context that is an Activity;
 * it inflates and binds the layout, then builds the grid and turns off clipping. The city button
 * launches a picker for a result, which the host activity can hand back through setPopCity. Reset
 * clears every input, and showAtLocation applies sizing and dimming before showing.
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

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.SxSpAdapter;
import com.caldara.bringgoods.contract.PopBrandSx;
import com.caldara.bringgoods.mode.FilterBean;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.view.MyGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopCommodityScreening extends PopupWindow implements PopBrandSx.View {

    @BindView(R.id.gridView_sp)
    MyGridView gridViewSp;

    @BindView(R.id.ll_bzqj)
    LinearLayout llBzqj;

    @BindView(R.id.tv_bzqj_desc)
    TextView tvBzqjDesc;

    @BindView(R.id.tv_spsx_desc)
    TextView tvSpsxDesc;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.ed_dj)
    EditText edDj;

    @BindView(R.id.ed_gj)
    EditText edGj;

    private Activity activity;
    private View view;

    /**
     * The grid adapter is built on filterList, whose flags are changed in place before the adapter
     * is notified, so both stay the same objects for the popup's life.
     */
    private SxSpAdapter<FilterBean> adapter;
    private List<FilterBean> filterList;

    /**
     * Empty or null means no city filter; confirm adds "city" only when this is non-empty.
     */
    private String city;
    private PopBrandSxClick popBrandSx;

    public void setPopBrandSx(PopBrandSxClick popBrandSx) {
        this.popBrandSx = popBrandSx;
    }

    public void setPopCity(String city) {
        this.city = city;
        // Needs the bound views, so it is valid only after construction; the city shown and the
        // city sent on confirm are this same value.
        tvLocation.setText(city);
    }

    public PopCommodityScreening(Context context) {
        // The cast throws ClassCastException for a non-Activity context; the activity is needed
        // for the window, the picker launch and toasts.
        this.activity = (Activity) context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_commodity_screening, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        initData();
    }

    /**
     * Height is MATCH_PARENT so the panel fills the screen height.
     */
    public void setBgDrack() {
        this.setWidth((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimationLeft);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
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

    private void initData() {
        filterList = new ArrayList<FilterBean>();
        filterList.add(new FilterBean(false, "带货商品"));
        filterList.add(new FilterBean(false, "代理商品"));
        adapter = new SxSpAdapter<FilterBean>(filterList, activity);
        gridViewSp.setAdapter(adapter);
        // Runs after the adapter is set; it turns off clipping and forces in-screen layout so the
        // MATCH_PARENT panel may extend past the normal screen bounds.
        setFullScreen();
        gridViewSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clearing every flag before setting the tapped one keeps at most one kind
                // selected: tapping item 1 after item 0 leaves only item 1 set.
                for (int i = 0; i < filterList.size(); i++) {
                    FilterBean filterBean = filterList.get(i);
                    filterBean.setIsselect(false);
                    filterList.set(i,filterBean);
                }
                FilterBean filterBean = filterList.get(position);
                filterBean.setIsselect(true);
                filterList.set(position, filterBean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_fhd, R.id.tv_cz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fhd:
                Intent intent = new Intent(activity, CityPickerActivity1.class);
                // The picker's result is delivered to the activity's onActivityResult under
                // request code 33, not to this popup.
                activity.startActivityForResult(intent, 33);
                //选择发货地
                break;
            case R.id.tv_cz:
                //重置
                city = "";
                tvLocation.setText("选择");
                edDj.setText("");
                edGj.setText("");
                for (int i = 0; i < filterList.size(); i++) {
                    FilterBean filterBean = filterList.get(i);
                    filterBean.setIsselect(false);
                    filterList.set(i,filterBean);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                // Without a listener, confirm neither validates nor dismisses.
                if (popBrandSx != null) {
                    JSONObject jsonObject = new JSONObject();
                    String dj = edDj.getText().toString().trim();
                    String gj = edGj.getText().toString().trim();
                    try {
                        // Bounds are put into the JSON before the range check, but a failed check
                        // returns before the listener is called, so that object is dropped.
                        if(!TextUtils.isEmpty(dj)){
                            // parseInt throws NumberFormatException on non-numeric or overflowing
                            // input, which is caught with JSONException below.
                            jsonObject.put("bondMin",Integer.parseInt(dj));
                        }
                        if(!TextUtils.isEmpty(gj)){
                            jsonObject.put("bondMax",Integer.parseInt(gj));
                        }
                        // Both bounds or neither are required, with min ≤ max. "10"/"50" passes,
                        // while "50"/"10" or "10"/empty shows the range toast and keeps the popup
                        // open; empty/empty adds no bond keys.
                        if(!TextUtils.isEmpty(dj)&&!TextUtils.isEmpty(gj)){
                          if(Integer.parseInt(dj)>Integer.parseInt(gj)){
                              ToastUtils.getInstanc(activity).showToast("保证金区间输入错误");
                              return;
                          }
                        }else if((!TextUtils.isEmpty(dj)&&TextUtils.isEmpty(gj))||TextUtils.isEmpty(dj)&&!TextUtils.isEmpty(gj)){
                            ToastUtils.getInstanc(activity).showToast("保证金区间输入错误");
                            return;
                        }
                        // 0 means no kind was chosen and "kind" is left out. The first label maps
                        // to 1 and any other selected label to 2; since the grid keeps at most one
                        // selection, only one item can match.
                        int select = 0;
                        for (FilterBean filterBean:
                             filterList) {
                            if(filterBean.isIsselect()){
                                if(filterBean.getName().equals("带货商品")){
                                    select=1;
                                }else {
                                    select=2;
                                }
                            }
                        }
                        if(select!=0){
                            jsonObject.put("kind",select);
                        }
                        if(!TextUtils.isEmpty(city)){
                            jsonObject.put("city",city);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (popBrandSx != null) {
                        popBrandSx.btnOk(jsonObject);
                    }
                    // The popup is dismissed even if an exception was caught, so the listener
                    // may receive partial data.
                    dismiss();
                }

                break;
        }

    }

    @Override
    public void fail() {

    }


    private void setFullScreen() {
        setClippingEnabled(false);
        // Only on API levels above LOLLIPOP (21) is PopupWindow's private field mLayoutInScreen
        // set by reflection; if the field is missing or inaccessible, the error is printed and the
        // popup keeps its default layout.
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
        // Applies size, dimming and the dismiss listener again on every show, before the window is
        // displayed.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }


    /**
     * Receives the assembled filter, whose keys can be any of bondMin, bondMax, kind and city.
     */
    public interface PopBrandSxClick {
        void btnOk(JSONObject jsonObject);
    }
}
