/*
 * Shows a search screen with three tabs. Each tab has hot tags supplied by the presenter and
 * history tags stored through SpUtlis. The field start records the selected tab (1, 2 or 3).
 * onViewClicked sets it, asks the presenter for that tab's hot tags and reloads that tab's
 * history. The presenter answers through setAllSearchType, which refills hotList in place for its
 * adapter. Tapping any tag or the search box calls search, which opens SearchDetailsActivity with
 * a type derived from start.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.SearchContract;
import com.caldara.bringgoods.presenter.SearchPresenter;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.view.FlowLayout;
import com.caldara.bringgoods.view.TagAdapter;
import com.caldara.bringgoods.view.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.tv_hs)
    TextView tvHs;
    @BindView(R.id.tag_flow_rm)
    TagFlowLayout tagFlowRm;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.ll_ls_all)
    LinearLayout llLsAll;
    @BindView(R.id.tag_flow_ls)
    TagFlowLayout tagFlowLs;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_search)
    TextView edSearch;
    /**
     * Created in initView; hostorySearch and deteleHostorySearch read and write history keyed by
     * start through it.
     */
    SpUtlis spUtlis;
    private TagAdapter mHotAdapter;
    private TagAdapter mHistoryAdapter;
    /**
     * These two lists are handed to the adapters in initView and only ever changed in place, so
     * the adapters keep drawing from the same objects.
     */
    private List<String> hotList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private SearchPresenter presenter;
    /**
     * Selected tab, set in onViewClicked to 1, 2 or 3. It starts at 1, matching the request in
     * initData, and keys both the stored history and the type that search derives.
     */
    private int start = 1;

    @Override
    protected void initData() {
        // Relies on presenter, which is only assigned in initView, and asks for tab 1's hot tags
        // to match the default value of start.
        presenter.getAllSearchType(1);
    }

    @Override
    public void onResume() {
        // Reloading history on every resume shows searches stored while SearchDetailsActivity was
        // on top.
        super.onResume();
        hostorySearch();
    }

    /**
     * Reads the stored history for the current start. A null or empty result hides both the
     * history header and its tags; otherwise both are shown and historyList is refilled from the
     * result.
     */
    private void hostorySearch() {
        List<String> search = spUtlis.getSearch(start);
        if (search != null && search.size() > 0) {
            Collections.sort(search, new Comparator<String>() {
                @Override
                public int compare(String s, String t1) {
                    return -1;
                }
            });
            llLsAll.setVisibility(View.VISIBLE);
            tagFlowLs.setVisibility(View.VISIBLE);
            // historyList is the list the adapter holds, so it is cleared and refilled in place
            // rather than replaced, then the adapter is notified.
            historyList.clear();
            historyList.addAll(search);
            mHistoryAdapter.notifyDataChanged();
        } else {
            llLsAll.setVisibility(View.GONE);
            tagFlowLs.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setStatusBar(false, R.color.white);
        // presenter must exist before initData calls getAllSearchType on it.
        presenter = new SearchPresenter(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)//如果 API level 是大于等于 23(Android 6.0) 时
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        isShowBar(false);
        // Binding assigns tagFlowRm, tagFlowLs and the other view fields and wires the click
        // handlers, so it must run before the adapters and tag listeners below touch those fields.
        ButterKnife.bind(this);
        spUtlis = new SpUtlis(this);
        mHotAdapter = new TagAdapter<String>(hotList) {

            @Override
            public View getView(FlowLayout parent, int position, String searchName) {
                // Inflated against the flow layout so it gets that parent's layout params, but
                // with attachToRoot false so it is not added here.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowRm,
                        false);
                tv.setText(searchName);
                return tv;
            }
        };
        tagFlowRm.setAdapter(mHotAdapter);
        mHistoryAdapter = new TagAdapter<String>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, String searchName) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowLs,
                        false);
                tv.setText(searchName);
                return tv;
            }
        };
        tagFlowLs.setAdapter(mHistoryAdapter);
        tagFlowLs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes historyList, the same list this adapter draws from, so the
                // tapped text is the text searched.
                search(historyList.get(position));
                return false;
            }
        });
        tagFlowRm.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                search(hotList.get(position));
                return false;
            }
        });
    }

    @OnClick({R.id.tv_pp, R.id.tv_sp, R.id.tv_hs, R.id.tv_close, R.id.iv_detele, R.id.ed_search})
    public void onViewClicked(View view) {
        // The three tab cases differ only in which tab gets the highlight drawable and white text,
        // the label text, and the number. That number is passed to getAllSearchType and stored in
        // start before history is reloaded for it.
        switch (view.getId()) {
            case R.id.tv_sp:
                tvSp.setBackgroundResource(R.drawable.shape_search_xz);
                tvPp.setBackground(null);
                tvHs.setBackground(null);
                tvSp.setTextColor(Color.parseColor("#ffffff"));
                tvPp.setTextColor(Color.parseColor("#333333"));
                tvHs.setTextColor(Color.parseColor("#333333"));
                tvType.setText("商品");
                presenter.getAllSearchType(1);
                start = 1;
                hostorySearch();
                break;
            case R.id.tv_pp:
                tvSp.setBackground(null);
                tvPp.setBackgroundResource(R.drawable.shape_search_xz);
                tvHs.setBackground(null);
                tvSp.setTextColor(Color.parseColor("#333333"));
                tvPp.setTextColor(Color.parseColor("#ffffff"));
                tvHs.setTextColor(Color.parseColor("#333333"));
                tvType.setText("品牌");
                presenter.getAllSearchType(2);
                start = 2;
                hostorySearch();
                break;
            case R.id.tv_hs:
                tvSp.setBackground(null);
                tvPp.setBackground(null);
                tvHs.setBackgroundResource(R.drawable.shape_search_xz);
                tvSp.setTextColor(Color.parseColor("#333333"));
                tvPp.setTextColor(Color.parseColor("#333333"));
                tvHs.setTextColor(Color.parseColor("#ffffff"));
                tvType.setText("红人");
                presenter.getAllSearchType(3);
                start = 3;
                hostorySearch();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_detele://删除历史搜索
                deteleHostorySearch();
                break;
            case R.id.ed_search://点击跳转详情
                // An empty key makes search open the details screen without a search extra.
                search("");
                break;
        }
    }


    /**
     * Maps the tab to the details screen's type: start 1 gives 3, start 2 gives 1, and 3 or any
     * other value gives 2. For example, a tag tapped on tab 2 opens details with type 1, not 2.
     * allSearch is 1 on every path.
     */
    private void search(String key) {
        int type = 1;
        if (start == 1) {
            type = 3;
        } else if (start == 2) {
            type = 1;
        } else {
            type = 2;
        }
        if (TextUtils.isEmpty(key)) {
            startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("type", type).putExtra("allSearch", 1));
        } else {
            startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("type", type).putExtra("allSearch", 1).putExtra("search", key));
        }
    }


    private void deteleHostorySearch() {
        // Overwrites the stored history for the current tab only, then re-reads it so the history
        // section is shown or hidden according to what SpUtlis now returns.
        spUtlis.setSearch(start, "");
        hostorySearch();
    }


    @Override
    public void setAllSearchType(List<String> list) {
        // A null list leaves the current hot tags unchanged; any other list replaces them,
        // including an empty one.
        if (list != null) {
            hotList.clear();
            hotList.addAll(list);
            mHotAdapter.notifyDataChanged();
        }
    }

    @Override
    public void fail() {

    }
}
