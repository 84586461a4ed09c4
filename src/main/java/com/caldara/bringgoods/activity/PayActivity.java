/*
 * Pays for one order with Alipay and shows a countdown until the payment window closes. initData
 * asks PayPresenter for the order summary, which returns in setOrderPayInfo to fill the views and
 * start the one-second countdown handler. Tapping the pay button shows the loading dialog and,
 * with tvZfb selected, sends a JSON request through getPay. The presenter passes the order string
 * it gets back to setPay, which runs the blocking PayTask on a new thread and posts its result to
 * mHandler. Status 9000 opens ApplicationAgentSuccessActivity and finishes; any other status
 * closes the dialog and shows a toast.
 */
package com.caldara.bringgoods.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.PayContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.OrderPayInfo;
import com.caldara.bringgoods.presenter.PayPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.PayResult;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.DrawableCenterTextView;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_sp_icon)
    ImageView ivSpIcon;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_pay_desc)
    TextView tvPayDesc;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_wx)
    DrawableCenterTextView tvWx;
    @BindView(R.id.ll_zf)
    LinearLayout llZf;
    @BindView(R.id.tv_zp)
    TextView tvZp;
    @BindView(R.id.tv_zfb)
    DrawableCenterTextView tvZfb;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    private PayPresenter presenter;
    private Dialog dialog;
    /**
     * Message code that ties the payment thread's result to its branch in mHandler.
     */
    private static final int SDK_PAY_FLAG = 303;
    /**
     * Payment deadline in epoch milliseconds, compared against System.currentTimeMillis by the
     * countdown.
     */
    private long date;
    /**
     * Created as a field on the main thread, so handleMessage runs there and can touch views even
     * though the result comes from the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by payV2, which this unchecked cast assumes.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        successPay();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        dialog.dismiss();
                        ToastUtils.getInstanc(PayActivity.this).showToast("取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Uses the presenter created in initView, so initView must already have run.
        presenter.getOrderPayInfo(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("订单支付");
        // The tvZfb option starts selected; onViewClicked keeps the two options mutually
        // exclusive.
        tvWx.setSelected(false);
        tvZfb.setSelected(true);
        presenter = new PayPresenter(this);
        dialog = new LoadingDialog.Builder(this).setMessage("支付中...").create();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @OnClick({R.id.tv_wx, R.id.tv_zfb, R.id.tv_zp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                tvWx.setSelected(true);
                tvZfb.setSelected(false);
                break;
            case R.id.tv_zfb:
                tvWx.setSelected(false);
                tvZfb.setSelected(true);
                break;
            case R.id.tv_zp:
                pay();
                break;
        }
    }

    private void pay() {
        // The dialog shown here is dismissed by the result handler, by successPay or by fail.
        dialog.show();
        if (tvWx.isSelected()) {
        }
        if (tvZfb.isSelected()) {
            presenter.getPay(getJson());
        }
    }

    public String getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", getIntent().getStringExtra("orderId"));
            // payType follows the selected option: 1 for tvWx, 2 for tvZfb.
            if (tvWx.isSelected()) {
                jsonObject.put("payType", 1);
            }
            if (tvZfb.isSelected()) {
                jsonObject.put("payType", 2);
            }
            DecimalFormat df = new DecimalFormat(".00");
            // tvMoney holds "¥ " plus the amount, so substring(2) drops the two-character prefix
            // before parsing. For "¥ 12.5" the value 12.5 is sent as "12.50". Text without that
            // prefix makes parseFloat throw a NumberFormatException, which this catch does not
            // cover.
            jsonObject.put("totalBond", df.format(Float.parseFloat(tvMoney.getText().toString().trim().substring(2))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void successPay() {
        dialog.dismiss();
        // The order id is passed on so the success screen refers to the same order.
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class).putExtra("orderId", getIntent().getStringExtra("orderId")));
        finish();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map returns
     * to the main thread through mHandler, tagged with SDK_PAY_FLAG.
     */
    protected void pay(final Activity activity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void setOrderPayInfo(OrderPayInfo info) {
        if (info != null) {
            String str = "产品数量：" + info.getGoodsNum();
            String str2 = tvPayDate.getText().toString();
            SpannableString spannableString = new SpannableString(str2);
            // Colors fixed character ranges of the text already in tvPayDate; the first countdown
            // tick, sent with no delay, replaces this text.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F0712D")), 7, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F0712D")), 10, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPayDate.setText(spannableString);
            // Adds the "¥ " prefix that getJson later strips.
            tvMoney.setText("¥ " + Utlis.getFloat(Float.parseFloat(info.getTotalBond())));
            tvBuyNum.setText(str);
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + info.getGoodsImage(), ivSpIcon);
            tvCpName.setText(info.getGoodsName());
            // The countdown starts only for a positive expiry time; otherwise the date line stays
            // as set above.
            if (info.getExpireTime() > 0) {
                date = info.getExpireTime();
                handler.sendMessageDelayed(new Message(), 0);
            }
        }
    }

    // 每秒刷新一次剩余支付时间，到期后关闭页面
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Example: 90061 seconds left gives hour 25, then day 1 and hour 1 after the modulo,
            // and fen 1501 - 1440 - 60 = 1, shown as 支付剩余时间：1天01小时01分. Hours and minutes are
            // padded to two digits; days are not.
            if ((date - System.currentTimeMillis()) > 0) {
                long time = (date - System.currentTimeMillis()) / 1000;
                int hour = (int) (time / 3600);
                int day = hour / 24;
                hour = hour % 24;
                int fen = (int) (time / 60) - day * 24 * 60 - hour * 60;
                StringBuilder build = new StringBuilder();
                build.append("支付剩余时间：");
                build.append(day);
                build.append("天");
                if (hour >= 10) {
                    build.append(hour);
                } else {
                    build.append("0");
                    build.append(hour);
                }
                build.append("小时");
                if (fen >= 10) {
                    build.append(fen);
                } else {
                    build.append("0");
                    build.append(fen);
                }
                build.append("分");
                tvPayDate.setText(build.toString());
                String str2 = tvPayDate.getText().toString();
                SpannableString spannableString = new SpannableString(str2);
                // After the seven-character prefix, these offsets fit a one-digit day: index 7 is
                // the day, 9-10 the hours and 13-14 the minutes. A longer day count moves the
                // digits off these ranges.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F0712D")), 7, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F0712D")), 9, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F0712D")), 13, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvPayDate.setText(spannableString);
                // Reposts itself each second until the deadline passes, then finish closes the
                // page.
                handler.sendMessageDelayed(new Message(), 1000);
            } else {
                finish();
            }
            return false;
        }
    });

    @Override
    public void setPay(String str) {
        // Receives the order string from the presenter and starts the Alipay thread.
        pay(this, str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown message so no tick runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void fail() {
        // A failed request only closes the loading dialog.
        dialog.dismiss();
    }
}
