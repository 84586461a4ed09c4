/*
 * Drives a side filter panel that collects a city, two numeric ranges and one brand, then hands
 * them as a JSON object to a PopCommodityScreening.PopBrandSxClick callback. Construction inflates
 * and binds the layout, and initData asks the presenter for brands. The presenter answers through
 * setAllPp, which stores the full brand list and shows its first four entries in the grid. The
 * brand beans in list hold the selection state, and filterItems is a display copy rebuilt from
 * them, so grid positions and list indexes must line up. setDx switches the labels and the JSON
 * keys from commission to agency price.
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopHighArea extends PopupWindow implements PopMerchandiseContract.View{

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_dhjg_desc)
    TextView tvDhjgDesc;
    @BindView(R.id.ed_dhjg_dj)
    EditText edDhjgDj;
    @BindView(R.id.ed_dhjg_gj)
    EditText edDhjgGj;
    @BindView(R.id.tv_bzqj_desc)
    TextView tvBzqjDesc;
    @BindView(R.id.ed_dj)
    EditText edDj;
    @BindView(R.id.ed_gj)
    EditText edGj;
    @BindView(R.id.iv_sp_all)
    ImageView ivSpAll;
    @BindView(R.id.gridView_pp)
    MyGridView gridViewPp;

    /**
     * Display rows for the brand grid; it holds either the first four brands or all of them, in
     * the same order as list.
     */
    SxSpAdapter<FilterBean> adapter;
    List<FilterBean> filterItems;
    private int allBrandsShown = 0;
    private Activity activity;
    private String city;
    /**
     * Set by setDx; when true, the confirm step uses agency price keys and messages instead of
     * commission ones.
     */
    private boolean dx;
    private  View view;

    public PopHighArea(Context context) {
        this.activity = (Activity) context;
         view = LayoutInflater.from(context).inflate(R.layout.pop_high_area, null);
         ButterKnife.bind(this,view);
         setContentView(view);
        initData();
    }

    /**
     * Call this after construction; nothing sets dx back to false.
     */
    public void setDx() {
        dx = true;
        tvDhjgDesc.setText("市场指导价区间");
        tvBzqjDesc.setText("代理价格区间");
    }

    /**
     * Only the label and the field are set here; the value is later sent under the city key unless
     * it is empty or the placeholder text.
     */
    public void setCity(String city) {
        this.city = city;
        tvLocation.setText(city);
    }

    public void setBgDrack() {
        // The panel takes 80% of the display width, for example 864 px on a 1080 px screen, and
        // the full height.
        this.setWidth((int)(activity.getWindowManager().getDefaultDisplay().getWidth()*0.8));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimationLeft);//设置PopWindow的动画显示效果
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        //设置灰色的效果
        params.alpha = .4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        // The dim applied above is undone only by this listener, so every show must be paired with
        // a dismiss.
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

    private void initData() {
        filterItems = new ArrayList<>();
        // The brand request starts before the adapter exists, so setAllPp must not come back on
        // this same call or adapter is still null.
        new PopMerchandisePresenter(this).getAllPp();
        adapter =new SxSpAdapter<FilterBean>(filterItems,activity);
        gridViewPp.setAdapter(adapter);

        // Turns off clipping and forces layout in screen so the panel can extend over the full
        // screen.
        setFullScreen();
        gridViewPp.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every row's flag first so that at most one brand is marked as selected.
                for (int i = 0; i < filterItems.size(); i++) {
                    FilterBean bean = filterItems.get(i);
                    bean.setIsselect(false);
                    filterItems.set(i, bean);
                }
                // Both the brand beans and the display rows are updated, because expanding
                // rebuilds the rows from the beans and confirm reads brandId from them.
                if (!(list==null)){
                    for (BradnZone.BrandsBean brands:list){
                        brands.setSelect(false);
                    }
                    // position is used as a list index, which holds because the rows are built
                    // from list in order, starting at index zero.
                    list.get(position).setSelect(true);
                }

                FilterBean sxSpBean = filterItems.get(position);
                sxSpBean.setIsselect(true);
                filterItems.set(position, sxSpBean);
                adapter.notifyDataSetChanged();

            }
        });

    }
    private List<BradnZone.BrandsBean> list;

    @OnClick({R.id.tv_fhd, R.id.rl_sp_all, R.id.tv_cz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fhd:
                Intent intent=new Intent(activity, CityPickerActivity1.class);
                // The chosen city comes back to the host activity's onActivityResult under request
                // code 33, not to this popup.
                activity.startActivityForResult(intent, 33);
                break;
            case R.id.rl_sp_all:
                // allBrandsShown is 0 when collapsed to the first four brands and 1 when every
                // brand is shown.
                if (allBrandsShown == 0) {
                    ivSpAll.setImageResource(R.mipmap.icon_sx_up);
                    allBrandsShown = 1;
                    // Expanding rebuilds the rows from every brand and copies each bean's
                    // selection, so a brand picked while collapsed stays marked.
                    filterItems.clear();
                    if (!(list==null)){
                        for (BradnZone.BrandsBean brands:list){
                            filterItems.add(new FilterBean(brands.isSelect(), brands.getName()));
                        }
                    }

                } else {
                    ivSpAll.setImageResource(R.mipmap.icon_sx_drown);
                    allBrandsShown = 0;
                    // Collapsing trims from the end: with 7 rows, i runs 7, 6 and 5, removing
                    // indexes 6, 5 and 4 and leaving 4 rows; with 4 or fewer rows nothing is
                    // removed.
                    for (int i = filterItems.size(); i > 4; i--) {
                        filterItems.remove(i - 1);
                    }
                }
                adapter.notifyDataSetChanged();
            break;

            /**筛选的重置*/
            case  R.id.tv_cz:
                // An empty city fails the isEmpty check at confirm, so no city key is sent after a
                // reset.
                city="";
                tvLocation.setText("选择");
                edDj.setText("");
                edGj.setText("");
                edDhjgDj.setText("");
                edDhjgGj.setText("");
                // The range fields and the selection are cleared, but the grid keeps its current
                // collapsed or expanded state.
                for (int i=0;i<filterItems.size();i++) {
                    FilterBean bean = filterItems.get(i);
                    bean.setIsselect(false);
                    filterItems.set(i, bean);
                }
                if (list!=null){
                    for (BradnZone.BrandsBean  brand:list){
                        brand.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;

            /**筛选的确定*/
            case R.id.tv_ok:
                // With no callback set, tapping OK does nothing and the popup stays open.
                if (popBrandSx!=null){
                    JSONObject jsonObject=new JSONObject();
                    String djd=edDj.getText().toString().trim();
                    String gjd=edGj.getText().toString().trim();
                    String dhd=edDhjgDj.getText().toString().trim();
                    String dhb=edDhjgGj.getText().toString().trim();
                    try {
                        /***代货价格范围*/
                        if (!TextUtils.isEmpty(dhd)){
                            // Integer.parseInt throws NumberFormatException on non-integer input,
                            // which is caught with JSONException below.
                            jsonObject.put("priceMin",Integer.parseInt(dhd));
                        }
                        if (!TextUtils.isEmpty(dhb)){
                            jsonObject.put("priceMax",Integer.parseInt(dhb));
                        }
                        // Both bounds must be filled or both left empty. For example, 100 and 50
                        // fails because 100 > 50, and 100 alone fails as half-filled; each case
                        // shows a toast and returns with the popup still open.
                        if (!TextUtils.isEmpty(dhd)&&!TextUtils.isEmpty(dhb)){
                            if (Integer.parseInt(dhd)>Integer.parseInt(dhb)){
                                if (dx){
                                    ToastUtils.getInstanc(activity).showToast("市场指导价区间输入错误");
                                }else {
                                    ToastUtils.getInstanc(activity).showToast("带货价格区间输入错误");
                                }
                                return;
                            }
                        }else if ((!TextUtils.isEmpty(dhd)&&TextUtils.isEmpty(dhb))||(TextUtils.isEmpty(dhd)&&!TextUtils.isEmpty(dhb))){
                            if (dx){
                                ToastUtils.getInstanc(activity).showToast("市场指导价区间输入错误");
                            }else {
                                ToastUtils.getInstanc(activity).showToast("带货价格区间输入错误");
                            }
                            return;
                        }

                        /***代理价格或佣金范围*/
                        if (!TextUtils.isEmpty(djd)){
                            // The same two fields map to agencyPriceMin and agencyPriceMax when dx
                            // is set, otherwise to commissionMin and commissionMax, and they
                            // follow the same both-or-neither rule below.
                            if (dx){
                                jsonObject.put("agencyPriceMin",Integer.parseInt(djd));
                            }else {
                                jsonObject.put("commissionMin",Integer.parseInt(djd));
                            }
                        }
                        if (!TextUtils.isEmpty(gjd)){
                            if (dx){
                                jsonObject.put("agencyPriceMax",Integer.parseInt(gjd));
                            }else {
                                jsonObject.put("commissionMax",Integer.parseInt(gjd));
                            }
                        }
                        if (!TextUtils.isEmpty(djd)&&!TextUtils.isEmpty(gjd)){
                            if (Integer.parseInt(djd)>Integer.parseInt(gjd)){
                                if (dx){
                                    ToastUtils.getInstanc(activity).showToast("代理价格区间输入错误");
                                }else {
                                    ToastUtils.getInstanc(activity).showToast("佣金金额区间输入错误");
                                }
                                return;
                            }
                        }else if ((!TextUtils.isEmpty(djd)&&TextUtils.isEmpty(gjd))||(TextUtils.isEmpty(djd)&&!TextUtils.isEmpty(gjd))){
                            if (dx){
                                ToastUtils.getInstanc(activity).showToast("代理价格区间输入错误");
                            }else {
                                ToastUtils.getInstanc(activity).showToast("佣金金额区间输入错误");
                            }
                            return;
                        }

                        // Both the empty value left by a reset and the placeholder label are kept
                        // out of the JSON.
                        if (!TextUtils.isEmpty(city)&&!city.equals("选择")){
                            jsonObject.put("city",city);
                        }
                        // -1 means no brand was picked; if several beans were selected, the last
                        // one in list order wins.
                        int pp=-1;
                        if (!(list==null)){
                            for (BradnZone.BrandsBean brand:list){
                                if (brand.isSelect()){
                                    pp=brand.getId();
                                }
                            }
                        }
                        if (pp!=-1){
                            jsonObject.put("brandId", pp);
                        }

                    } catch (JSONException | NumberFormatException e) {
                        // On a parse error the exception is only logged, and the callback below
                        // still runs with whatever keys were put before the error.
                        e.printStackTrace();
                    }
                    if (popBrandSx!=null){
                        popBrandSx.btnOk(jsonObject);
                    }
                    // Only a completed confirm dismisses the panel; the validation returns above
                    // leave it open for correction.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Uses the callback type declared in PopCommodityScreening; btnOk receives the built JSON
     * object.
     */
    private PopCommodityScreening.PopBrandSxClick popBrandSx;
    public void setPopBrandSx(PopCommodityScreening.PopBrandSxClick popBrandSx) {
        this.popBrandSx = popBrandSx;
    }


    private void setFullScreen() {
        //----------将popuwindow设置成全屏大小----------------
        setClippingEnabled(false);
        // Reflection sets PopupWindow's private mLayoutInScreen on SDK versions above LOLLIPOP,
        // that is from 22 on; if the field is missing or inaccessible, the error is logged and the
        // popup keeps its default layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field layoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                layoutInScreen.setAccessible(true);
                layoutInScreen.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Sizing and dimming are reapplied on every show, because the dismiss listener undoes the
        // dim each time.
        this.setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void setAllPp(List<BradnZone.BrandsBean> list) {
        // A null list is ignored, which keeps any previous brands and rows.
        if (list!=null){
            this.list=list;
            filterItems.clear();
            for (int i=0;i<this.list.size();i++){
                // Only the first four brands become rows; for example, 10 brands give rows for
                // indexes 0 to 3.
                if (i<4){
                    BradnZone.BrandsBean brand=this.list.get(i);
                    filterItems.add(new FilterBean(brand.isSelect(),brand.getName()));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed brand request leaves the grid empty and list null, and the filter still works
     * without a brand.
     */
    @Override
    public void fail() {

    }
}
