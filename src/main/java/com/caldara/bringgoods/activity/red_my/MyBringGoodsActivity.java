/*
 * Shows the signed-in user's bring-goods list in pages of 10, with pull-to-refresh and load-more,
 * and lets the user submit a session to authorize an account. Requests go through
 * MyBringGoodsPresenter, which calls back into setDhList, setSession or fail. pageNum is the
 * shared state. Refresh resets it to 1, load-more raises it before asking, and fail lowers it
 * again. setDhList reads it to decide whether to replace or append rows.
 */
package com.caldara.bringgoods.activity.red_my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.activity.WebViewActivity;
import com.caldara.bringgoods.adapter.MyGoodsAdapter;
import com.caldara.bringgoods.contract.MyBringGoodsContract;
import com.caldara.bringgoods.mode.DhBean;
import com.caldara.bringgoods.presenter.MyBringGoodsPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的-点击带货
 */
 public class MyBringGoodsActivity extends BaseActivity implements MyBringGoodsContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.ed_session)
    EditText edSession;
    @BindView(R.id.tv_session)
    TextView tvSession;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_tbk)
    LinearLayout llTbk;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ll_dh_else)
    LinearLayout llDhElse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter. Rows change only by mutating this list and calling
     * notifyDataSetChanged; the list itself is never replaced.
     */
    private List<DhBean> list = new ArrayList<>();
    private MyGoodsAdapter<DhBean> adapter;
    /**
     * One-based page number sent as pageNum: the page last requested, or the one before it after a
     * failed load-more.
     */
    private int pageNum = 1;
    private MyBringGoodsPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_bring_goods;
    }

    @Override
    protected void initData() {
        // Uses the presenter built in initView, so initView must have run first.
        presenter.getDhList(json());
    }

    /**
     * Builds {"pageSize": 10, "pageNum": current page, "userId": signed-in user}. Example: after
     * two load-mores pageNum is 3, which asks for rows 21 to 30.
     */
    private String json() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("我的带货");
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // The presenter and adapter are created here; initData and both refresh listeners depend
        // on them.
        presenter = new MyBringGoodsPresenter(this);
        adapter = new MyGoodsAdapter<>(list, this);
        listview.setAdapter(adapter);
    }

    @OnClick({R.id.tv_sq, R.id.tv_session})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sq://授权
                String session = edSession.getText().toString().trim();
                // Only the trimmed text is checked here. getTbkJson reads and trims the field
                // again and sends it with the user id under "id".
                if (TextUtils.isEmpty(session)){
                    ToastUtils.getInstanc(this).showToast("请输入淘宝客Session");
                    return;
                }
                presenter.setSession(getTbkJson());
                break;
            case R.id.tv_session://获取session
                // Opens the authorization page in WebViewActivity through the "url" extra, where
                // the session to paste in is obtained.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://api.tkurl.top/authorize?appkey=YOUR_APP_KEY"));
                break;
            default:
                break;
        }
    }

    @Override
    public void fail() {
        // Stops both indicators whichever request failed. Example: a failed load-more of page 3
        // sets pageNum back to 2, so the next load-more asks for page 3 again; page 1 is never
        // lowered.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setSession() {
        // Once the session is accepted, the entry panel is hidden and the other panel is shown.
        llTbk.setVisibility(View.GONE);
        llDhElse.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDhList(List<DhBean> list) {
        // A non-empty page 1 replaces the rows, and a non-empty later page appends to them. An
        // empty page 1 clears the list, while an empty later page keeps the rows and marks no more
        // data. A null list changes nothing, including the indicators.
        if (list != null){
            if (list.size() > 0){
                llTbk.setVisibility(View.GONE);
                if (pageNum == 1){
                    this.list.clear();
                }
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }else {
                if (pageNum == 1){
                    this.list.clear();
                    this.list.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    private String getTbkJson() {
        String session = edSession.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tbSessionId", session);
            jsonObject.put("id", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so json() sends the next page; fail undoes it if the request
        // fails.
        pageNum++;
        presenter.getDhList(json());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so setDhList replaces the rows instead of appending.
        pageNum = 1;
        presenter.getDhList(json());
    }
 }
