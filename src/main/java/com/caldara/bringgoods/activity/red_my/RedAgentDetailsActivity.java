/*
 * Shows one order's details and lets the user act on it according to an integer state passed in
 * the "start" intent extra. initView sets the status label and action buttons for that state and
 * builds both presenters. initData then asks SamplingInfoOrderPresenter for the order named by the
 * "id" extra. getSamplingOrder fills the views, starts a once-a-second countdown to the order's
 * expiry through handler, and builds full and collapsed order-info text. Button clicks open
 * payment, after-sales or return screens, or call presenter actions whose callbacks open
 * ApplicationAgentSuccessActivity and finish.
 */
package com.caldara.bringgoods.activity.red_my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.ApplicationAgentSuccessActivity;
import com.caldara.bringgoods.activity.ApplyForAfterSalesActivity;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.activity.PayActivity;
import com.caldara.bringgoods.activity.ReturnInformationActivity;
import com.caldara.bringgoods.contract.CsLxfsContract;
import com.caldara.bringgoods.contract.SamplingInfoContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.SamplingOrder;
import com.caldara.bringgoods.presenter.CsLxfsPresenter;
import com.caldara.bringgoods.presenter.SamplingInfoOrderPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

public class RedAgentDetailsActivity extends BaseActivity implements SamplingInfoContract.View, CsLxfsContract.View {

    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_bj_info)
    TextView tvBjInfo;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_sj_phone)
    TextView tvSjPhone;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_yj_price)
    TextView tvYjPrice;
    @BindView(R.id.tv_dh_price)
    TextView tvDhPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_sp)
    RelativeLayout rlSp;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_bzj_price)
    TextView tvBzjPrice;
    @BindView(R.id.tv_tk_price)
    TextView tvTkPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_date1)
    TextView tvDate1;

    /**
     * Created in initView; initData calls it directly, so initView must have run before initData.
     */
    private SamplingInfoOrderPresenter presenter;
    /**
     * Expiry moment in epoch milliseconds, copied from the loaded order; the countdown handler
     * measures against it on every tick.
     */
    private long date;
    /**
     * Store id of the loaded order, sent to CsLxfsPresenter when the shop-contact button is
     * tapped; it stays null until the order arrives.
     */
    private String storeId;
    private Dialog loadingDialog;
    /**
     * Holds the same store id as storeId; it is passed on to the return-information screen as
     * "ScId".
     */
    private String scId;

    private CustomerServiceDialog dialog;

    @Override
    protected void initData() {
        // The order id comes from the launching intent; the same "id" extra is re-read for every
        // later presenter call and screen launch.
        presenter.getSamplingInfo(getIntent().getStringExtra("id"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_red_agent_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("申请详情");
        // Created once with an empty message and reused: each presenter action below shows it, and
        // each success callback dismisses it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("")
                .create();
        // A missing extra yields -1, which matches no branch below and falls through to the final
        // "完成" case.
        start = getIntent().getIntExtra("start", -1);
        presenter = new SamplingInfoOrderPresenter(this);
        csLxfsPresenter = new CsLxfsPresenter(this);
        // Each branch picks the status text and the visibility and label of the two buttons;
        // onViewClicked then dispatches on the same numbers. States 9 and 12 leave the status text
        // unset here because it depends on the refund kind, known only once getSamplingOrder runs.
        if (start == 0) {
            tvType.setText("代付款");
            tvNoPass.setText("取消申请");
            tvPass.setText("确认付款");

        } else if (start == 2) {
            tvType.setText("订单超时");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
            tvBuyDate.setVisibility(View.GONE);
        } else if (start == 1) {
            tvType.setText("待审核");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.VISIBLE);
            tvPass.setText("取消申请");
        } else if (start == 3) {
            tvType.setText("待发货");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
        } else if (start == 5) {
            tvType.setText("待收货");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.VISIBLE);
            tvPass.setText("确定收货");
        } else if (start == 6) {
            tvType.setText("已收货");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.VISIBLE);
            tvPass.setText("申请售后");
        } else if (start == 7) {
            tvType.setText("仅退款：处理中");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.VISIBLE);
            tvPass.setText("取消申请");
        } else if (start == 8) {
            tvType.setText("退款退货：处理中");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.VISIBLE);
            tvPass.setText("取消申请");
        } else if (start == 9) {
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
        } else if (start == 10) {
            tvType.setText("退款退货：待退货");
            tvNoPass.setVisibility(View.VISIBLE);
            tvPass.setVisibility(View.VISIBLE);
            tvNoPass.setText("取消申请");
            tvPass.setText("提交退货信息");
        } else if (start == 11) {
            tvType.setText("退款退货：已退货");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
        } else if (start == 12) {
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
        } else {
            tvType.setText("完成");
            tvNoPass.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
        }
        // The shop-contact button is shown in every state.
        tvSjPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCsLxfs(Hxlxfs model) {
        if (model != null) {
            ContactBean bean = new ContactBean();
            bean.setPhone(model.getMobile());
            bean.setQq(model.getQqAccount());
            bean.setWx(model.getWxAccount());
            dialog = new CustomerServiceDialog(this, bean);
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending countdown message so the handler stops re-posting itself and touching
        // views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Order state from the launching intent; both the countdown text and the click handling branch
     * on it.
     */
    private int start = 0;

    /**
     * Each tick recomputes the time left from the wall clock rather than counting down a stored
     * value, so a delayed message does not add drift. Example: 90,061,000 ms left gives time =
     * 90061 s, h = 25, day = 1, m = 1501 − 1500 = 1, and then h = 1, shown as 1天1时1分.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (date - System.currentTimeMillis() > 0) {
                long time = (date - System.currentTimeMillis()) / 1000;
                int h = (int) (time / 3600);
                int day = h / 24;
                int m = (int) (time / 60) - h * 60;
                // hours left over after the whole days
                h = h % 24;
                // The prefix and suffix around the day/hour/minute figures depend on the state.
                // Any state without its own branch uses the same merchant-processing text as state
                // 11.
                if (start == 0) {
                    tvBuyDate.setText("还有" + day + "天" + h + "时" + m + "分支付订单，否则系统将自动关闭订单。");
                } else if (start == 3) {
                    tvBuyDate.setText("商家剩余发货时间：" + day + "天" + h + "时" + m + "分，超时将可无条件退款");
                } else if (start == 5) {
                    tvBuyDate.setText(day + "天" + h + "时" + m + "分后，自动确认收货");
                } else if (start == 6) {
                    tvBuyDate.setText(day + "天" + h + "时" + m + "分后，将不能再申请售后");
                } else if (start == 7 || start == 8) {
                    tvBuyDate.setText("若在" + day + "天" + h + "时" + m + "分内商家未处理，将自动同意申请");
                } else if (start == 10) {
                    tvBuyDate.setText("请在" + day + "天" + h + "时" + m + "分内退货，超时将取消售后申请");
                } else if (start == 11) {
                    tvBuyDate.setText("商家剩余处理时间:" + day + "天" + h + "时" + m + "分，超时未处理所付保证金将原路退回");
                } else {
                    tvBuyDate.setText("商家剩余处理时间:" + day + "天" + h + "时" + m + "分，超时未处理所付保证金将原路退回");
                }
                // Re-posts itself once a second while time remains. Once the expiry passes, or
                // onDestroy removes the pending message, the countdown stops.
                handler.sendMessageDelayed(new Message(), 1000);
            } else {
                // Reached once the expiry has passed; no further message is posted, so the
                // countdown ends on this text.
                tvBuyDate.setText("还有0小时0分0秒支付订单，否则系统将自动关闭订单。");
                // In state 6, once the after-sales window has closed, the after-sales button is
                // hidden.
                if (start == 6) {
                    tvPass.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    @Override
    public void fail() {

    }

    @Override
    public void getSamplingOrder(SamplingOrder order) {
        if (order != null) {
            storeId = order.getStoreId();
            // An expiry of 0 means no countdown is started and tvBuyDate keeps its earlier text.
            if (order.getCurrentExpireTime() != 0) {
                date = order.getCurrentExpireTime();
                // A zero delay runs the first tick at once; after that the handler re-posts itself
                // every second.
                handler.sendMessageDelayed(new Message(), 0);
            }
            scId = order.getStoreId();
            // For states 9 and 12 the status text depends on the refund kind: kind 1 is
            // refund-only, any other value is refund-and-return. In state 9 tvBuyDate shows the
            // order's failure text instead of a countdown.
            if (start == 9) {
                if (order.getOrderRefund().getKind() == 1) {
                    tvType.setText("仅退款：未同意");
                } else {
                    tvType.setText("退款退货：未同意");
                }
                tvBuyDate.setText(order.getBackFail());
            } else if (start == 12) {
                if (order.getOrderRefund().getKind() == 1) {
                    tvType.setText("仅退款：完成");
                } else {
                    tvType.setText("退货退款：完成");
                }
                tvBuyDate.setText("保证金已原路退回至付款账号");
            }
            edLocation.setText(order.getUserAddress());
            edName.setText(order.getUserName());
            edPhone.setText(order.getUserMobile());
            tvFactoryName.setText(order.getStoreName());
            // The order holds only a relative image path, which is joined to a fixed server base
            // before loading.
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + order.getGoodsImage(), ivInfo);
            tvProductName.setText(order.getGoodsName());
            // Each price string must parse as a float, otherwise Float.parseFloat throws;
            // Utlis.getFloat formats the number before "元" is appended.
            tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(order.getPrice())) + "元");
            tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(order.getPriceSecond())) + "元");
            tvPrice.setText("实付：" + Utlis.getFloat(Float.parseFloat(order.getTotalBond())) + "元");
            tvBz.setText("备注：" + order.getRemark());
            tvDdbh.setText("订单编号：" + order.getId());
            tvBuyNum.setText("购买量：" + order.getGoodsNum());
            tvBzjPrice.setText("保证金：" + Utlis.getFloat(Float.parseFloat(order.getBond())) + "元");
            // The creation time arrives as a string of epoch milliseconds and must parse as a
            // long.
            tvDate.setText("创建时间：" + Utlis.getFromYYYYMMDD(Long.parseLong(order.getCreateTime())));
            // builder collects the full text: the transaction id line followed by every order-info
            // entry. collapsedBuilder collects the collapsed text: the same id line plus only the
            // first two entries (i < 2).
            StringBuilder builder = new StringBuilder();
            StringBuilder collapsedBuilder = new StringBuilder();
            // With no pay id, neither text starts with the transaction-number line, and the first
            // entry goes in without a leading newline.
            if (!TextUtils.isEmpty(order.getPayId())) {
                builder.append("交易流水号：");
                builder.append(order.getPayId());
                collapsedBuilder.append("交易流水号：");
                collapsedBuilder.append(order.getPayId());
            }
            for (int i = 0; i < order.getOrderInfos().size(); i++) {
                SamplingOrder.OrderInfosBean bean = order.getOrderInfos().get(i);
                // Entries after the first are separated by newlines. The first entry gets one only
                // when the pay-id line is already there. Example: pay id present with three
                // entries gives four lines in full and three in collapsed form.
                if (i != 0) {
                    builder.append("\n");
                    if (i < 2) {
                        collapsedBuilder.append("\n");
                    }
                } else {
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append("\n");
                        collapsedBuilder.append("\n");
                    }
                }
                if (i < 2) {
                    collapsedBuilder.append(bean.getKey() + "：");
                    collapsedBuilder.append(bean.getValue());
                }
                builder.append(bean.getKey() + "：");
                builder.append(bean.getValue());
            }
            allStr = builder.toString();
            collapsedStr = collapsedBuilder.toString();
            // Tag 1 marks the collapsed view and tag 2 the expanded one; onViewClicked reads it to
            // decide which text to show next.
            tvOrderInfo.setTag(1);
            tvDate1.setText(collapsedStr);
            // With at most two entries, and the pay-id line added to both texts alike, the two
            // strings match, so the expand arrow is removed.
            if (allStr.equals(collapsedStr)) {
                tvOrderInfo.setCompoundDrawables(null, null, null, null);
            }

        }
    }

    @Override
    public void getClaneOrder() {
        loadingDialog.dismiss();
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class).putExtra("type", 4).putExtra("title", "取消成功"));
        finish();
    }

    @Override
    public void getOkSh() {
        loadingDialog.dismiss();
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class).putExtra("type", 4).putExtra("title", "交易成功"));
        finish();
    }

    @Override
    public void getQXSH() {
        loadingDialog.dismiss();
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class).putExtra("type", 4).putExtra("title", "取消成功"));
        finish();
    }

    /**
     * Full and collapsed order-info texts, both set in getSamplingOrder; they stay null until the
     * order has loaded.
     */
    private String allStr;
    private String collapsedStr;

    @OnClick({R.id.tv_no_pass, R.id.tv_sj_phone, R.id.tv_pass, R.id.tv_order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_info:
                // Toggling only happens once the order has loaded and the full text is longer than
                // the collapsed one. This check also keeps the tag read from running on a view with
                // nothing to expand.
                if (allStr != null && !allStr.equals(collapsedStr)) {
                    Drawable drawable;
                    if ((int) tvOrderInfo.getTag() == 1) {
                        tvOrderInfo.setTag(2);
                        drawable = getDrawable(R.mipmap.icon_xia);
                        tvDate1.setText(allStr);
                    } else {
                        tvOrderInfo.setTag(1);
                        drawable = getDrawable(R.mipmap.icon_shang);
                        tvDate1.setText(collapsedStr);
                    }
                    if (drawable != null) {
                        //这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
                        tvOrderInfo.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            case R.id.tv_sj_phone:
                csLxfsPresenter.getCsLxfs(storeId);
                break;
            // The secondary button is visible only in states 0 and 10 as set up in initView. State
            // 10 (≥ 7) cancels the after-sales request, while state 0 cancels the order itself.
            case R.id.tv_no_pass:
                loadingDialog.show();
                if (start >= 7) {
                    presenter.getQXSH(getIntent().getStringExtra("id"));
                } else {
                    presenter.getCleanOrder(getIntent().getStringExtra("id"));
                }
                break;
            case R.id.tv_pass:
                // State 0 opens payment, 1 cancels the application, 5 confirms receipt, 6 opens
                // after-sales, 7 and 8 cancel the after-sales request and 10 opens the
                // return-information form. Other states do nothing here.
                if (start == 0) {
                    startActivity(new Intent(this, PayActivity.class)
                            .putExtra("orderId", getIntent().getStringExtra("id")));
                } else if (start == 1) {
                    loadingDialog.show();
                    presenter.getCleanOrder(getIntent().getStringExtra("id"));
                } else if (start == 5) {
                    loadingDialog.show();
                    presenter.getOkSh(getIntent().getStringExtra("id"));
                } else if (start == 6) {
                    // tvPrice reads "实付：…元", and the three-character prefix is dropped, so
                    // "实付：12.50元" passes "12.50元" as the amount.
                    startActivity(new Intent(this, ApplyForAfterSalesActivity.class)
                            .putExtra("orderId", getIntent().getStringExtra("id"))
                            .putExtra("money",tvPrice.getText().toString().trim().substring(3)));
                } else if (start == 7 || start == 8) {
                    loadingDialog.show();
                    presenter.getQXSH(getIntent().getStringExtra("id"));
                } else if (start == 10) {
                    // The store id is forwarded so the return-information screen knows which shop
                    // the goods go back to.
                    startActivity(new Intent(this, ReturnInformationActivity.class)
                            .putExtra("orderId", getIntent().getStringExtra("id"))
                            .putExtra("ScId", scId));
                }
                break;
        }
    }

    /**
     * Created in initView; used only by the shop-contact button, and its result arrives in
     * setCsLxfs.
     */
    private CsLxfsPresenter csLxfsPresenter;
}
