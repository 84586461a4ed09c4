/*
 * Shows one after-sale order and lets the user act on it. A SamplingPresenter loads the order
 * named by the intent's "orderId", and getSampling fills the views. It also stores the status in
 * start and the expiry in date, and starts a one-second Handler countdown. The action buttons and
 * the contact link send JSON requests through the same presenter. The success callbacks setCsSH,
 * setCsJgSh and setCsQdSh reload the order, so labels, buttons and the countdown are rebuilt from
 * fresh data after each action.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.ImageRcycleAdapter;
import com.caldara.bringgoods.contract.SamplingContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.mode.CjSampling;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.pop.PopCjWtgMessage;
import com.caldara.bringgoods.presenter.SamplingPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**  处理售后 */
public class AfterSaleDspActivity extends BaseActivity implements SamplingContract.View {

    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_hr_name)
    TextView tvHrName;
    @BindView(R.id.tv_lxhr)
    TextView tvLxhr;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_dy_fs)
    TextView tvDyFs;
    @BindView(R.id.tv_hs_fs)
    TextView tvHsFs;
    @BindView(R.id.tv_ks_fs)
    TextView tvKsFs;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_buy_num1)
    TextView tvBuyNum1;
    @BindView(R.id.tv_bzj_price)
    TextView tvBzjPrice;
    @BindView(R.id.iv_icon_sp)
    ImageView ivIconSp;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_dh_price)
    TextView tvDhPrice;
    @BindView(R.id.tv_yj_price)
    TextView tvYjPrice;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_th_info)
    TextView tvThInfo;
    @BindView(R.id.tv_th_money)
    TextView tvThMoney;
    @BindView(R.id.tv_th_money_desc)
    TextView tvThMoneyDesc;
    @BindView(R.id.tv_th_pz_desc)
    TextView tvThPzDesc;
    @BindView(R.id.tv_th_sm)
    TextView tvThSm;
    @BindView(R.id.tv_th_type)
    TextView tvThType;
    @BindView(R.id.tv_th_type_desc)
    TextView tvThTypeDesc;

    private SamplingPresenter presenter;
    /**
     * Celebrity id from the latest load, read by the contact click; it stays null until the first
     * getSampling arrives.
     */
    private String celebrityId;
    /**
     * Order status from the latest load, shared by getSampling, the countdown Handler and both
     * button clicks; for example 3 gives a single confirm-shipment button, and 11 gives the
     * confirm and reject receipt pair.
     */
    private int start;
    private ImageRcycleAdapter adapter;
    /**
     * Backing list held by reference by the image adapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Full and shortened order info text built in getSampling; tvDate1 shows allStr.
     */
    private String allStr, collapsedStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_after_sale_dsp;
    }

    @Override
    protected void initData() {
        // Runs the first load; presenter is only assigned in initView, so this relies on initView
        // having run before it.
        presenter.getSampling(getIntent().getStringExtra("orderId"));

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("订单详情");
        tvOrderInfo.setCompoundDrawables(null, null, null, null);
        presenter = new SamplingPresenter(this);


        // The adapter gets the same list instance that getSampling later refills with refund image
        // URLs.
        adapter = new ImageRcycleAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so refund images scroll in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
    }

    /**
     * Expiry moment in epoch milliseconds, compared with System.currentTimeMillis on each tick; a
     * zero expiry from the server leaves it unchanged and starts no countdown.
     */
    private long date;

    @Override
    public void getSampling(CjSampling sampling) {
        if (sampling != null) {
            if (sampling.getCurrentExpireTime() != 0) {
                date = sampling.getCurrentExpireTime();
                // A reload replaces the running countdown instead of starting a second one.
                handler.removeCallbacksAndMessages(null);
                // Delivers the first tick at once; every later tick is queued by the callback
                // itself.
                handler.sendMessage(new Message());
            }

            celebrityId = sampling.getCelebrityId();

            // Image paths arrive relative, so the same host prefix is put in front here and for
            // the goods and refund images.
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + sampling.getCelebrityImage(), ivIcon);
            tvHrName.setText(sampling.getCelebrityName());
            // Role type 1 gets the three fan counts and, further down, the sex, age, level and
            // city line; any other role hides the platform row and blanks that line.
            if (sampling.getRoleType() == 1) {
                tvDyFs.setText("抖音：" + Utlis.getFs(sampling.getDouyinFans()));
                tvHsFs.setText("火山：" + Utlis.getFs(sampling.getHuoshanFans()));
                tvKsFs.setText("快手：" + Utlis.getFs(sampling.getKuaishouFans()));
            } else {
                llPt.setVisibility(View.GONE);
                tvLy.setText("");
            }


            start = sampling.getStatus();

            // Each status sets the status label and some button states; a button a branch does not
            // touch keeps the visibility and text it already had, so status 7 or 8 shows both
            // buttons with whatever they held before.
            if (start == 3) {
                tvNoPass.setVisibility(View.GONE);
                tvPass.setText("确认发货");
                tvType1.setText("待发货");
            } else if (start == 5) {
                tvNoPass.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);
                tvType1.setText("待收货");
            } else if (start == 6) {
                tvNoPass.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);
                tvBuyDate.setVisibility(View.GONE);
                tvType1.setText("已收货");
            } else if (start == 7 || start == 8) {
                tvType1.setText("待审批");
            } else if (start == 9) {
                tvBuyDate.setText("未通过原因：" + sampling.getBackFail());
                tvNoPass.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);
                tvBuyDate.setVisibility(View.GONE);
                tvType1.setText("拒绝");
            } else if (start == 10) {
                tvType1.setText("待退货");
                tvNoPass.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);
            } else if (start == 11) {
                tvType1.setText("待收货");
                tvNoPass.setVisibility(View.VISIBLE);
                tvPass.setVisibility(View.VISIBLE);
                tvPass.setText("确定收货");
                tvNoPass.setText("拒绝收货");
            } else {
                tvType1.setText("完成：已退款或已拒绝");
                tvNoPass.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);
            }


            // Hides both buttons for every status above 8 except 11; for 9, 10 and statuses over
            // 11 the branches above have already done so.
            if (start > 8 && start != 11) {
                tvPass.setVisibility(View.GONE);
                tvNoPass.setVisibility(View.GONE);
            }

            // The contact link shows only while the order awaits review (7 or 8) and only for role
            // type 1.
            if (start == 7 || start == 8) {
                if (sampling.getRoleType() == 1) {
                    tvLxhr.setVisibility(View.VISIBLE);
                } else {
                    tvLxhr.setVisibility(View.GONE);
                }
            } else {
                tvLxhr.setVisibility(View.GONE);
            }

            if (sampling.getRoleType() == 1) {
                tvLy.setText(Utlis.getSex(sampling.getCelebritySex()) + "  " + sampling.getCelebrityAge() + "岁  " + Utlis.getDj(sampling.getCelebrityLevel()) + "  " + sampling.getCelebrityCity());
            }
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + sampling.getGoodsListImage(), ivIconSp);
            tvCpName.setText(sampling.getGoodsName());
            // The price fields must hold numeric text, since Float.parseFloat throws
            // NumberFormatException on anything else; Utlis.getFloat then formats the parsed
            // value.
            tvDhPrice.setText("带货价格：" + Utlis.getFloat(Float.parseFloat(sampling.getPrice())) + "元");
            tvYjPrice.setText("佣金金额：" + Utlis.getFloat(Float.parseFloat(sampling.getPriceSecond())) + "元");
            tvBuyNum1.setText("购买量：" + sampling.getGoodsNum());

            tvBzjPrice.setText("保证金：" + Utlis.getFloat(Float.parseFloat(sampling.getBond())) + "元");
            tvBuyNum.setText("购买量：" + sampling.getGoodsNum() + "个");
            tvSfMoney.setText("实付：" + Utlis.getFloat(Float.parseFloat(sampling.getTotalBond())) + "元");
            tvBz.setText("备注：" + sampling.getRemark());
            tvDdbh.setText("订单编号：" + sampling.getId());
            tvDate.setText("申请时间：" + Utlis.getFromYYYYMMDD(sampling.getCreateTime()));

            // Example: pay id P1 and pairs a=1, b=2, c=3 give all "交易流水号：P1\na：1\nb：2\nc：3" and
            // collapsed the same text without the c line.
            StringBuilder all = new StringBuilder();
            StringBuilder collapsed = new StringBuilder();

            if (!TextUtils.isEmpty(sampling.getPayId())) {
                all.append("交易流水号：");
                all.append(sampling.getPayId());
                collapsed.append("交易流水号：");
                collapsed.append(sampling.getPayId());
            }
            // all collects every key/value pair, one per line. collapsed keeps only the first two
            // pairs. A newline is added before the first pair only if the pay id line already
            // exists, so neither text starts with a blank line.
            for (int i = 0; i < sampling.getOrderInfos().size(); i++) {
                CjSampling.OrderInfosBean infosBean = sampling.getOrderInfos().get(i);

                if (i != 0) {
                    all.append("\n");
                    if (i < 2) {
                        collapsed.append("\n");
                    }
                } else {
                    if (!TextUtils.isEmpty(all.toString())) {
                        all.append("\n");
                        collapsed.append("\n");
                    }
                }

                if (i < 2) {
                    collapsed.append(infosBean.getKey() + "：");
                    collapsed.append(infosBean.getValue());
                }

                all.append(infosBean.getKey() + "：");
                all.append(infosBean.getValue());

            }
            allStr = all.toString();
            collapsedStr = collapsed.toString();
            // Only the full text is put on screen.
            tvDate1.setText(allStr);

            // Kind 1 is shown as refund only; every other kind is shown as return and refund.
            if (sampling.getOrderRefund().getKind() == 1) {
                tvThType.setText("仅退款");
            } else {
                tvThType.setText("退货退款");
            }
            // The refund amount shown comes from the same totalBond used for the paid amount.
            tvThMoney.setText(Utlis.getFloat(Float.parseFloat(sampling.getTotalBond())) + "元");
            tvThSm.setText("退货说明：" + sampling.getOrderRefund().getExplain());


            // Cleared first so a reload replaces the images instead of appending to them.
            list.clear();
            // Comma-separated relative paths: "a.jpg,b.jpg" becomes two URLs, while an empty
            // string still splits into one entry that is just the prefix.
            String[] img = sampling.getOrderRefund().getImages().split(",");
            for (int i = 0; i < img.length; i++) {
                list.add("http://203.0.113.10:31096" + img[i]);
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void fail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the countdown stops writing to the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setCsSH() {

        // Called after the review request succeeds; the reload re-runs getSampling, which resets
        // the buttons and restarts the countdown for the new status.
        presenter.getSampling(getIntent().getStringExtra("orderId"));

    }

    @Override
    public void setCsJgSh() {

        // Same reload, after the reject-receipt request succeeds.
        presenter.getSampling(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void setCsQdSh() {
        // Answers the confirm-receipt request sent at status 11; the toast reports the deposit
        // returned to the user's account, then the order is reloaded.
        ToastUtils.getInstanc(this).showToast("保证金已原路退回至该用户账户");
        presenter.getSampling(getIntent().getStringExtra("orderId"));

    }

    @Override
    public void setTg() { }

    @Override
    public void setWtg() { }

    @Override
    public void setSendStor() { }

    @Override
    public void setHrLxfs(Hxlxfs customerServiceContact) {
        // A null contact is ignored; otherwise the three account fields are copied into a
        // ContactBean for the dialog.
        if (customerServiceContact != null) {
            ContactBean bean = new ContactBean();
            bean.setQq(customerServiceContact.getQqAccount());
            bean.setWx(customerServiceContact.getWxAccount());
            bean.setPhone(customerServiceContact.getMobile());
            new CustomerServiceDialog(this, bean).show();
        }
    }

    @OnClick({R.id.tv_no_pass, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_pass:
                // At status 11 this button rejects receipt, and the popup's reason is sent as
                // action 2 through getCsJgSh; at other statuses the same body shape rejects the
                // application through getCsSH.
                if (start == 11) {
                    PopCjWtgMessage pop = new PopCjWtgMessage(this);
                    pop.setTitle("请填写拒绝收货原因");
                    pop.setBtnClick(new PopCjWtgMessage.BtnClick() {
                        @Override
                        public void btnClick(String content) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("action", 2);
                                object.put("orderId", getIntent().getStringExtra("orderId"));
                                object.put("reason", content);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Body is {action: 2, orderId, reason}, with the popup text passed
                            // unchanged as reason.
                            presenter.getCsJgSh(object.toString());
                        }
                    });
                    pop.showAtLocation(tvNoPass, Gravity.CENTER, 0, 0);
                } else {
                    PopCjWtgMessage pop = new PopCjWtgMessage(this);
                    pop.setBtnClick(new PopCjWtgMessage.BtnClick() {
                        @Override
                        public void btnClick(String content) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("action", 2);
                                object.put("orderId", getIntent().getStringExtra("orderId"));
                                object.put("reason", content);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            presenter.getCsSH(object.toString());
                        }
                    });
                    pop.showAtLocation(tvNoPass, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_pass:
                // At status 11 this confirms receipt with only the order id; otherwise it approves
                // through getCsSH with action 1 and an empty reason, mirroring the reject body.
                if (start == 11) {
                    presenter.getCsQdSh(getIntent().getStringExtra("orderId"));
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("action", 1);
                        object.put("orderId", getIntent().getStringExtra("orderId"));
                        object.put("reason", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.getCsSH(object.toString());
                }
                break;
            default:
        }
    }

    @OnClick(R.id.tv_lxhr)
    public void onViewClicked() {
        // If no load has finished, celebrityId is null and JSONObject.put then leaves that key
        // out. Scene 2 and the logged-in user id complete the request, and the reply arrives in
        // setHrLxfs.
        JSONObject object = new JSONObject();
        try {
            object.put("celebrityId", celebrityId);
            object.put("scene", 2);
            object.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.getHrXinxi(object.toString());

    }


    // Countdown to the expire time, refreshed once per second
    Handler handler = new Handler(new Handler.Callback() {
        // The Handler is built along with the activity on the main thread, so this callback runs
        // there and may update views directly.
        @Override
        public boolean handleMessage(Message message) {
            if (date - System.currentTimeMillis() > 0) {
                // Example: 93,780,000 ms left gives second 93780, minute 1563, hour 26 and day 1,
                // so the text reads 1天2时3分; the integer divisions drop leftover seconds.
                long second = (date - System.currentTimeMillis()) / 1000;

                long minute = second / 60;

                long hour = minute / 60;

                long day = hour / 24;

                // Status 6 writes nothing in this branch but still queues the next tick.
                if (start == 3) {
                    tvBuyDate.setText("您需要在" + day + "天" + ((int) (hour - day * 24)) + "时" + ((int) (minute - hour * 60)) + "分之内发货，否则买家可申请无条件退款。");
                } else if (start == 5) {
                    tvBuyDate.setText("买家将在" + day + "天" + ((int) (hour - day * 24)) + "时" + ((int) (minute - hour * 60)) + "分内确认收货，超时将自动确认收货");
                } else if (start == 6) {

                } else if (start == 10) {
                    tvBuyDate.setText("买家将在" + day + "天" + ((int) (hour - day * 24)) + "时" + ((int) (minute - hour * 60)) + "分内退货，超时将取消售后申请");
                } else if (start == 11) {
                    tvBuyDate.setText("您需要在：" + day + "天" + ((int) (hour - day * 24)) + "时" + ((int) (minute - hour * 60)) + "分内处理该申请，超时未处理将自动确认收货");
                } else {
                    tvBuyDate.setText("您需要在:" + day + "天" + ((int) (hour - day * 24)) + "时" + ((int) (minute - hour * 60)) + "分之内处理订单，超时将自动同意申请");
                }
                // This is the only place the next tick is queued, so the loop ends when this
                // branch is no longer taken or onDestroy removes the pending tick.
                handler.sendMessageDelayed(new Message(), 1 * 1000);
            } else {

                // Once the expiry has passed, statuses 3 and 5 show their own zero text and every
                // other status, 10 and 11 included, gets the generic one; no further tick is
                // queued.
                if (start == 3) {
                    tvBuyDate.setText("您需要在0天0时0分之内发货，否则买家可申请无条件退款。");
                } else if (start == 5) {
                    tvBuyDate.setText("买家将在0天0时0分内确认收货，超时将自动确认收货");
                } else {

                    tvBuyDate.setText("您需要在:0天0时0分之内处理订单，超时将自动同意申请");
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });
}
