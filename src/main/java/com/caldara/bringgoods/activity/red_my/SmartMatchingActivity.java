/*
 * Runs the smart-matching screen: it loads product categories into two horizontal pickers, loads a
 * kind filter, and requests match results from the server. initView creates both presenters and
 * the adapters. The category presenter answers through setAllType, and the match presenter answers
 * through setContNum and setSmartMactching. Picker clicks do not send requests; they only update
 * the typeId and kind fields. The search button reads those fields through getJson and requests
 * the remaining daily count and a new match list. Results go into matchingList, which the list
 * adapter displays and the sort button reorders in place.
 */
package com.caldara.bringgoods.activity.red_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.adapter.SmartMatchingAdapter;
import com.caldara.bringgoods.adapter.TypeAdapter;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.contract.SmartMatchingContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.mode.SmartMatching;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.presenter.SmartMatchingPresenter;
import com.caldara.bringgoods.view.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartMatchingActivity extends BaseActivity implements CargoFieldContract.View, SmartMatchingContract.View {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.recycle_sx)
    RecyclerView recycleSx;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_ppd)
    TextView tvPpd;
    @BindView(R.id.listview)
    MyListView listview;
    private CargoFieldPresenter presenter;
    private SelectTypeAdapter adapter;
    private SelectTypeAdapter adapter1;
    /**
     * Top-level category labels; setAllType puts "全部" at index 0, so picker position j maps to the
     * category whose label equals dataList.get(j).getMsg().
     */
    private List<SelectBean> dataList = new ArrayList<>();
    /**
     * Children of the currently picked top-level category, rebuilt on each category click and
     * shown in recycle1.
     */
    private List<SelectBean> dataList1 = new ArrayList<>();
    private List<SelectBean> dataList2 = new ArrayList<>();
    /**
     * The same list object is passed to matchingAdapter, so results and sorting change it in place
     * rather than replacing it.
     */
    private List<SmartMatching> matchingList = new ArrayList<>();
    private List<AllType> allType;
    private TypeAdapter adapter2;
    private SmartMatchingAdapter<SmartMatching> matchingAdapter;
    private SmartMatchingPresenter matchingPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_smart_matching;
    }

    @Override
    protected void initData() {
        // matchingPresenter is created in initView, so this call needs initView to have run first
        // or it throws NullPointerException.
        matchingPresenter.getContNum();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("智能匹配");
        presenter = new CargoFieldPresenter(this);
        presenter.getAllType();
        matchingPresenter = new SmartMatchingPresenter(this);
        // Tag 1 means the next tap on tvPpd sorts ascending and switches the tag to 2. Tag 2 means
        // the next tap sorts descending and switches back to 1.
        tvPpd.setTag(1);
        adapter = new SelectTypeAdapter(this, dataList);
        adapter1 = new SelectTypeAdapter(this, dataList1, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(adapter);
        recycle1.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle1.setLayoutManager(linearLayoutManager1);
        recycle1.setAdapter(adapter1);
        adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int j) {
                // Position 0 is the "全部" entry, so it clears the category filter and hides the
                // child picker.
                if (j == 0) {
                    typeId = "";
                    recycle1.setVisibility(View.GONE);
                } else {
                    // The category is found by label, not by index. The loop does not stop at a
                    // match, so if two categories share a label, the last one sets typeId and the
                    // child list.
                    for (AllType type : allType) {
                        if (type.getLabel().equals(dataList.get(j).getMsg())) {
                            typeId = type.getId();
                            dataList1.clear();
                            for (AllType.ChildrenBean childrenBean : type.getChildren()) {
                                dataList1.add(new SelectBean(childrenBean.getLabel(), childrenBean.isSelect(), childrenBean.getId()));
                            }
                            adapter1.notifyDataSetChanged();
                        }
                    }
                    recycle1.setVisibility(View.VISIBLE);
                }
                adapter1.notifyDataSetChanged();
            }
        });
        adapter1.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int j) {
                // The clicked position j is ignored. typeId comes from whichever child has
                // isShow() set, and the last such child wins. If no child is marked, typeId keeps
                // the parent category's id.
                for (SelectBean bean : dataList1) {
                    if (bean.isShow()) {
                        typeId = bean.getTypeId();
                    }
                }
            }
        });
        // The array index doubles as the kind value sent to the server: 0 "不限" (pre-selected,
        // matching kind's default of 0), 1 and 2 for the two goods types.
        String[] kinds = {"不限", "带货商品", "代理商品"};

        for (int i = 0; i < kinds.length; i++) {
            if (i == 0) {
                dataList2.add(new SelectBean(kinds[i], true));
            } else {
                dataList2.add(new SelectBean(kinds[i], false));
            }
        }
        adapter2 = new TypeAdapter(this, dataList2);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycleSx.setLayoutManager(linearLayoutManager2);
        recycleSx.setAdapter(adapter2);
        adapter2.setTypeClick(new TypeAdapter.TypeClick() {
            @Override
            public void typeClick(int position) {
                // The position reported by TypeAdapter is stored unchanged and sent as "kind" in
                // getJson.
                kind = position;
            }
        });
        matchingAdapter = new SmartMatchingAdapter<>(matchingList, SmartMatchingActivity.this);
        listview.setAdapter(matchingAdapter);
    }

    /**
     * Null until a category is clicked, an empty string after "全部", otherwise a category or child
     * id.
     */
    private String typeId;
    private int kind = 0;

    /**
     * Builds the search body from the picker state. If typeId is still null, Android's
     * JSONObject.put drops the key. A JSONException is only printed, and the JSON built so far is
     * returned.
     */
    private String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kind", kind);
            jsonObject.put("typeId", typeId);
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void fail() {

    }

    @OnClick({R.id.tv_search, R.id.tv_ppd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The remaining-count request is sent alongside each search so the label on
                // tvSearch stays current.
                matchingPresenter.getContNum();
                matchingPresenter.getSmartMactching(getJson());
                break;
            case R.id.tv_ppd:
                // For example, results 95, 80, 60 (already descending from setSmartMactching)
                // become 60, 80, 95 on the first tap and 95, 80, 60 on the next.
                if ((int) tvPpd.getTag() == 1) {
                    tvPpd.setSelected(true);
                    tvPpd.setTag(2);
                    // Sorts ascending by matchPercent. Each value must parse as an int, or
                    // parseInt throws NumberFormatException.
                    Collections.sort(matchingList, new Comparator<SmartMatching>() {
                        @Override
                        public int compare(SmartMatching o1, SmartMatching o2) {
                            return Integer.compare(Integer.parseInt(o1.getMatchPercent()), Integer.parseInt(o2.getMatchPercent()));
                        }
                    });
                    matchingAdapter.notifyDataSetChanged();
                } else {
                    tvPpd.setTag(1);
                    tvPpd.setSelected(false);
                    Collections.sort(matchingList, new Comparator<SmartMatching>() {
                        @Override
                        public int compare(SmartMatching o1, SmartMatching o2) {
                            return Integer.compare(Integer.parseInt(o2.getMatchPercent()), Integer.parseInt(o1.getMatchPercent()));
                        }
                    });
                    matchingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void setContNum(String count) {
        // count is inserted into the label text unchanged.
        tvSearch.setText("一键匹配（今日剩余" + count + "次）");
    }

    @Override
    public void setSmartMactching(List<SmartMatching> smartMactchingList) {
        // A null result leaves the previous matches on screen. Otherwise the list is refilled and
        // sorted by matchPercent, highest first, which agrees with tvPpd's initial tag of 1.
        if (smartMactchingList != null) {
            matchingList.clear();
            matchingList.addAll(smartMactchingList);
            Collections.sort(matchingList, new Comparator<SmartMatching>() {
                @Override
                public int compare(SmartMatching o1, SmartMatching o2) {
                    return Integer.compare(Integer.parseInt(o2.getMatchPercent()), Integer.parseInt(o1.getMatchPercent()));
                }
            });
            matchingAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setCsSmartMactching(List<CsSmartMatching> csSmartMatching) {

    }

    @Override
    public void setAllType(List<AllType> allTypes) {
        if (allTypes != null) {
            allType = allTypes;
            // The "全部" entry is added first and selected, so picker position 0 always means "no
            // category".
            dataList.add(new SelectBean("全部", true));
            for (AllType type : allTypes) {
                dataList.add(new SelectBean(type.getLabel(), type.isSelect()));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
