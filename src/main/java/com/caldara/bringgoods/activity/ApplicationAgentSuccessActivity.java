/*
 * Shows the result page after an application is submitted, with its text and buttons chosen by the
 * "type" intent extra, plus a paged grid of recommended goods. For types 3, 5 and any type other
 * than 1 or 4, getSuccessTime fetches the merchant's deadline. A handler then redraws the
 * remaining time once per second until the deadline passes. The grid starts at page 1 in initData;
 * onLoadMore advances pageNum, setTjbk merges each page into the adapter's list, and fail rolls
 * the page back. initView creates the presenter, so it must run before initData.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.RedAgentDetailsActivity;
import com.caldara.bringgoods.adapter.GhAdapter;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.HomeTjContract;
import com.caldara.bringgoods.mode.BrandSearch;
import com.caldara.bringgoods.mode.FeatureGoods;
import com.caldara.bringgoods.mode.HomeRedData;
import com.caldara.bringgoods.mode.Vb;
import com.caldara.bringgoods.presenter.HomeTjPresenter;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 *         申请成功页面
 */
public class ApplicationAgentSuccessActivity extends BaseActivity implements OnLoadMoreListener, HomeTjContract.View {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_info_desc)
    TextView tvInfoDesc;
    @BindView(R.id.tv_info_desc_data)
    TextView tvInfoDescData;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1; setTjbk reads it to decide whether a page replaces or extends the list.
     */
    private int pageNum = 1;
    private HomeTjPresenter presenter;
    private GhAdapter<FeatureGoods> adapter;
    /**
     * Backs the adapter directly, so setTjbk changes it in place and then notifies the adapter.
     */
    private List<FeatureGoods> list = new ArrayList<>();
    /**
     * Read from the intent in initView; a missing extra gives 0, which takes the final branch in
     * every switch on type.
     */
    private int type;
    /**
     * Deadline in milliseconds since the epoch, compared with System.currentTimeMillis; it stays 0
     * until getSuccessTime succeeds.
     */
    private long date;


    /**
     * Each message redraws the countdown once and schedules the next one, so a single message
     * keeps the loop running.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Example: 90061 s left gives hours 25, day 1, hours % 24 = 1 and min 1501 − 1500 = 1,
            // shown as 1天1时1分.
            if (date - System.currentTimeMillis() > 0) {
                //剩余秒数
                long seconds = (date - System.currentTimeMillis()) / 1000;

                //小时
                int hours = (int) (seconds / 3600);
                //天
                int day = hours / 24;
                //分
                int min = (int) (seconds / 60);
                // Removes whole hours so only the minutes within the current hour remain.
                min = min - hours * 60;
                // Types 3 and 5 each have their own wording, and every other type gets the deposit
                // wording.
                if (type == 3) {
                    tvInfoDescData.setText("商家将在" + day + "天" + (hours % 24) + "时" + min + "分间内处理，超时将自动同意申请");
                } else if (type == 5) {
                    tvInfoDescData.setText("商家将在" + day + "天" + (hours % 24) + "时" + min + "分间内处理，超时所付款项将自动园路退回");
                } else {
                    tvInfoDescData.setText(" 商家将在" + day + "天" + (hours % 24) + "时" + min + "分内处理该申请，超时未处理所付保证金将原路退回");
                }

                // Rescheduling one second ahead keeps the loop going while time remains.
                handler.sendMessageDelayed(new Message(), 1000);
            } else {
                // Once the deadline passes, zero is shown and nothing is rescheduled, which ends
                // the loop.
                if (type == 3) {
                    tvInfoDescData.setText("商家将在0天0时0分间内处理，超时将自动同意申请");
                } else if (type == 5) {
                    tvInfoDescData.setText("商家将在在0天0时0分间内处理，超时所付款项将自动园路退回");
                } else {
                    tvInfoDescData.setText(" 商家将在0天0时0分内处理该申请，超时未处理所付保证金将原路退回");
                }
            }
            return false;
        }
    });

    @Override
    protected int getLayout() {
        return R.layout.activity_application_agent_success;
    }

    @Override
    protected void initData() {
        // Requests the first recommendation page; the presenter answers through setTjbk or fail.
        presenter.getTjbk(pageNum);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("");
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            // Only types 3, 5 and the fallback start the deadline countdown; types 1 and 4 show
            // static text.
            if (type == 1) {
                tvInfoDesc.setText("代理申请已成功提交至厂家，厂家审批后与您联系");
                tvBack.setVisibility(View.VISIBLE);
                tvBack.setText("返回首页");
            } else if (type == 3) {
                tvInfoDesc.setText("提交成功");
                tvBack.setVisibility(View.GONE);
                tvInfoDescData.setVisibility(View.VISIBLE);
                tvChakan.setText("返回首页");
                getSuccessTime();
            } else if (type == 4) {
                tvInfoDesc.setText(getIntent().getStringExtra("title"));
                tvBack.setVisibility(View.GONE);
                tvInfoDescData.setVisibility(View.GONE);
                tvChakan.setText("返回首页");
            } else if (type == 5) {
                tvInfoDesc.setText("提交成功");
                tvBack.setVisibility(View.GONE);
                tvInfoDescData.setVisibility(View.VISIBLE);
                tvChakan.setText("返回首页");
                getSuccessTime();
            } else {
                tvInfoDesc.setText("取样申请已成功提交至商家");
                tvBack.setVisibility(View.VISIBLE);
                tvInfoDescData.setVisibility(View.VISIBLE);
                getSuccessTime();
            }

        }
        // Pull-to-refresh is off; the grid grows only by loading more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new HomeTjPresenter(this);
        adapter = new GhAdapter<>(list, this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clearing pending messages stops the countdown from touching views after the activity
            // is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The back button opens the main page only for type 1; every type then closes this
                // page.
                if (type == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.tv_chakan:
                // Types 3, 4 and 5 return to the main page, and type 1 opens the application
                // details for the same order.
                if (type == 4 || type == 3 || type == 5) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (type == 1) {
                    startActivity(new Intent(this, ApplicationAgentInfoActivity.class).putExtra("orderId", getIntent().getStringExtra("orderId")));
                } else {
                    // Types other than 1, 3, 4 and 5 open the detail page with the order id under
                    // "id" and start 1.
                    startActivity(new Intent(this, RedAgentDetailsActivity.class).putExtra("id", getIntent().getStringExtra("orderId")).putExtra("start", 1));
                }
                // This page always closes after either button, so it is not left on the back
                // stack.
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request; fail() rolls it back if it fails.
        pageNum++;
        presenter.getTjbk(pageNum);
    }

    @Override
    public void fail() {
        // Stops the load-more spinner and rolls pageNum back, but never below 1.
        refreshLayout.finishLoadMore();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void setTjbk(List<FeatureGoods> data) {
        // A null result is ignored. An empty first page leaves the list as it is, and an empty
        // later page marks the end of the list.
        if (data != null) {
            if (data.size() > 0) {
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            } else {
                if (pageNum != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void setTjRedData(List<HomeRedData> redData) {

    }

    @Override
    public void setTjPT(List<BrandSearch> pt) {

    }

    // 获取处理截止时间并开始倒计时
    private void getSuccessTime() {
        // The order id from the intent is appended to the request path; BaseCallBack delivers the
        // raw JSON to the DataInfo below.
        EasyHttp.get("http://203.0.113.10:31096/app/obtaining/order/success/time/" + getIntent().getStringExtra("orderId")).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String json) {
                // Only a success code with a parseable body sets the deadline; other responses,
                // and any that arrive after onDestroy, leave the countdown unstarted.
                if (GsonUtils.getCode(json) == Constants.SUCCESS_CODE) {
                    Vb info = GsonUtils.getBean(GsonUtils.getData(json), Vb.class);
                    if (info != null && !isDestroyed()) {
                        // Stores the deadline that the handler compares against the current time.
                        date = info.getExpireTime();
                        // A zero delay runs the first tick as soon as possible and starts the
                        // one-second loop.
                        handler.sendMessageDelayed(new Message(), 0);
                    }
                }
            }

            @Override
            public void fial(String error) {

            }
        }));
    }
}
