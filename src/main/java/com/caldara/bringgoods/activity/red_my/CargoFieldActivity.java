/*
 * Loads every goods category through CargoFieldPresenter, marks the ones already chosen and shows
 * them in a grid through SortAdapter. initView fills typeList from the incoming choices.
 * setAllType then matches each child label against those names before it copies the new groups
 * into list. The right-hand button gathers every selected child across all groups into
 * GoodsTypesBean items for the result.
 */
package com.caldara.bringgoods.activity.red_my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.SortAdapter;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 带货领域: picks goods categories. The "typeList" extra (JSON of the current GoodsTypesBean list)
 * preselects them; "确定" answers result code 303 with the picked list as JSON in "type".
 */
public class CargoFieldActivity extends BaseActivity implements CargoFieldContract.View {

    @BindView(R.id.gridView)
    GridView gridView;
    private SortAdapter adapter;
    /**
     * The adapter keeps this same list, so it is only refilled in place.
     */
    private List<AllType> list = new ArrayList<>();
    private List<HrInfoBean.GoodsTypesBean> typeList = new ArrayList<>();
    private CargoFieldPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_cargo_field;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("带货领域");
        setRightStr("确定");
        String json = getIntent().getStringExtra("typeList");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<ArrayList<HrInfoBean.GoodsTypesBean>>() {
            }.getType();
            // A null result from GsonUtils.getBeanList leaves typeList empty, so no category
            // starts selected.
            List<HrInfoBean.GoodsTypesBean> beans = GsonUtils.getBeanList(json, type);
            if (beans != null) {
                typeList.addAll(beans);
            }
        }
        adapter = new SortAdapter(list, this);
        gridView.setAdapter(adapter);
        presenter = new CargoFieldPresenter(this);
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<HrInfoBean.GoodsTypesBean> picked = new ArrayList<>();
                // Only groups already delivered by setAllType are scanned. Before they arrive the
                // list is empty, and Gson serialises the empty picked list as [].
                for (AllType allType : list) {
                    for (AllType.ChildrenBean bean : allType.getChildren()) {
                        if (bean.isSelect()) {
                            // Each selected child becomes one bean, with its id and its label as
                            // the name. For example, two picks in the first group and one in the
                            // second give three entries in group order.
                            HrInfoBean.GoodsTypesBean goodsTypesBean = new HrInfoBean.GoodsTypesBean();
                            goodsTypesBean.setId(bean.getId());
                            goodsTypesBean.setName(bean.getLabel());
                            picked.add(goodsTypesBean);
                        }
                    }
                }
                setResult(303, new Intent().putExtra("type", new Gson().toJson(picked)));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getAllType();
    }

    @Override
    public void setAllType(List<AllType> allTypeList) {
        // A null category list leaves the grid and its selections unchanged.
        if (allTypeList != null) {
            // The categories already chosen start selected, matched by name.
            for (AllType allType : allTypeList) {
                for (AllType.ChildrenBean bean : allType.getChildren()) {
                    for (HrInfoBean.GoodsTypesBean goodsTypesBean : typeList) {
                        // Matching compares names, not ids. Two children with the same label both
                        // start selected, and a null entry in typeList is skipped.
                        if (goodsTypesBean != null && bean.getLabel().equals(goodsTypesBean.getName())) {
                            bean.setSelect(true);
                        }
                    }
                }
            }
            // The adapter holds this same list, so it is cleared and refilled rather than
            // replaced, and then the grid is told to redraw.
            list.clear();
            list.addAll(allTypeList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {

    }
}
