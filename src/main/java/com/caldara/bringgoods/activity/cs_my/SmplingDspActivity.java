/*
 * Shows one sampling order's details and lets the merchant act on it. initData asks a
 * SamplingPresenter for the order named by the intent's orderId. The presenter answers through the
 * SamplingContract.View callbacks, chiefly getSampling, which fills the buyer, streamer, goods and
 * order-detail views, saves the status and expiry, and starts a once-a-second countdown on the
 * Handler. Clicks send reject, approve, ship or contact requests back through the same presenter.
 * The reject, approve and ship results broadcast an OrderCl event and close the screen.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.contract.SamplingContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.mode.CjSampling;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.OrderCl;
import com.caldara.bringgoods.pop.PopCjOrderXiaoxi;
import com.caldara.bringgoods.pop.PopCjWtgMessage;
import com.caldara.bringgoods.presenter.SamplingPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SmplingDspActivity extends BaseActivity implements SamplingContract.View {


    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_bj_info)
    TextView tvBjInfo;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_hr_name)
    TextView tvHrName;
    @BindView(R.id.tv_dy_fs)
    TextView tvDyFs;
    @BindView(R.id.tv_hs_fs)
    TextView tvHsFs;
    @BindView(R.id.tv_ks_fs)
    TextView tvKsFs;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_lxhr)
    TextView tvLxhr;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    @BindView(R.id.iv_icon_sp)
    ImageView ivIconSp;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_dh_price)
    TextView tvDhPrice;
    @BindView(R.id.tv_buy_num1)
    TextView tvBuyNum1;
    @BindView(R.id.tv_yj_price)
    TextView tvYjPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_bzj_price)
    TextView tvBzjPrice;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    /**
     * Created in initView. initData and every click go through it, so initView must have run
     * first.
     */
    private SamplingPresenter presenter;

    /**
     * Order expiry in epoch milliseconds, compared with System.currentTimeMillis(). It stays 0
     * when the order has no expiry, and then the countdown is never started.
     */
    private long date;

    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity.
     * Each tick rewrites tvBuyDate with the time left and, while time remains, posts the next tick
     * one second later. Once expired it shows zeros and posts nothing more, so the loop ends by
     * itself.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (date - System.currentTimeMillis() > 0) //大于0说明现在的时间还没过期，进入循环
            {

                // With 90,061,000 ms left: sub = 90061 s, hour = 25, day = 1, hour % 24 = 1,
                // minute = 1501 - 1500 = 1, shown as 1天1时1分. Seconds are dropped, so the last
                // minute reads 0分.
                long sub = (date - System.currentTimeMillis()) / 1000;
                int hour = (int) (sub / 60 / 60);
                int day = hour / 24;
                int minute = (int) (sub / 60) - hour * 60;
                // The wording follows the status saved by getSampling. Status 3 is a ship deadline
                // and 5 a buyer receipt deadline. Status 6 writes nothing but keeps ticking, and
                // any other status gets a handling deadline.
                if (start == 3) {
                    tvBuyDate.setText("您需要在" + day + "天" + (hour % 24) + "时" + minute + "分之内发货，否则买家可申请无条件退款。");

                } else if (start == 5) {
                    tvBuyDate.setText("买家将在" + day + "天" + (hour % 24) + "时" + minute + "分内确认收货，超时将自动确认收货");
                } else if (start == 6) {

                } else {
                    tvBuyDate.setText("您需要在:" + day + "天" + (hour % 24) + "时" + minute + "分，之内处理订单，超时保证金将原路返回至买家账号");
                }
                // Re-posting from inside the callback is what keeps the countdown running, until
                // onDestroy removes the pending message.
                handler.sendMessageDelayed(new Message(), 1000);//我们这用sendmessage其实也可以用sendEmptyMessage，因为我们不使用msg中的内容
            } else {
                // Status 6 reaches the generic text here, but getSampling hides tvBuyDate for that
                // status.
                if (start == 3) {
                    tvBuyDate.setText("您需要在0天0时0分之内发货，否则买家可申请无条件退款。");

                } else if (start == 5) {
                    tvBuyDate.setText("买家将在0天0时0分内确认收货，超时将自动确认收货");
                } else {
                    tvBuyDate.setText("您需要在:0天0时0分，之内处理订单，超时保证金将原路返回至买家账号");
                }
            }
            // Returning false lets Handler.handleMessage run as well; the plain Handler's version
            // does nothing.
            return false;
        }
    });
    /**
     * Order status from the last getSampling. It picks the countdown text and what the pass button
     * does, and is 0 until the order loads.
     */
    private int start;
    /**
     * Sent as celebrityId when the contact button asks for the streamer's details.
     */
    private String celebrityId;
    /**
     * Full and shortened order-detail texts built by getSampling, which tvOrderInfo switches
     * between. allStr stays null until the order loads.
     */
    private String allStr;
    private String collapsedStr;

    @Override
    protected void initData() {
        // The same orderId extra is read again by the reject, approve and ship requests.
        presenter.getSampling(getIntent().getStringExtra("orderId"));
    }



    @Override
    public void setCsQdSh() {

    }

    @Override
    public void setCsSH() {

    }

    @Override
    public void setCsJgSh() {

    }

    /**
     * Presenter callback with the loaded order. A null order leaves every view as it was.
     */
    @Override
    public void getSampling(CjSampling sampling) {
        if (sampling != null) {
            // A zero expiry means no countdown. Otherwise the first tick is queued rather than run
            // inline, and each later tick schedules the next.
            if(sampling.getCurrentExpireTime()!=0){
                date = sampling.getCurrentExpireTime();
                handler.sendMessage(new Message());
            }

            celebrityId = sampling.getCelebrityId();
            start=sampling.getStatus();

            // The contact button appears only for status 1, 3 or 5, and only when roleType is 1.
            if (sampling.getStatus()==1||sampling.getStatus()==3||sampling.getStatus()==5){
                if(sampling.getRoleType() == 1){
                    tvLxhr.setVisibility(View.VISIBLE);
                }else{
                    tvLxhr.setVisibility(View.GONE);
                }
            }else{
                tvLxhr.setVisibility(View.GONE);
            }
           // Status 3 turns the pass button into a ship button and hides reject. Statuses 4 and 5
           // hide both buttons, and 6 and 15 also hide the countdown. Any other status keeps both
           // buttons and the layout's default label.
           if(sampling.getStatus()==3){
               tvNoPass.setVisibility(View.GONE);
               tvPass.setText("确认发货");
               tvType1.setText("待发货");
           }else if(sampling.getStatus()==4){
               tvNoPass.setVisibility(View.GONE);
               tvPass.setVisibility(View.GONE);
               tvType1.setText("不通过");
           }else if(sampling.getStatus()==5){
               tvNoPass.setVisibility(View.GONE);
               tvPass.setVisibility(View.GONE);
               tvType1.setText("待收货");
           }else if(sampling.getStatus()==6){
               tvNoPass.setVisibility(View.GONE);
               tvPass.setVisibility(View.GONE);
               tvBuyDate.setVisibility(View.GONE);
               tvType1.setText("已收货");
           }else if(sampling.getStatus()==15){
               tvNoPass.setVisibility(View.GONE);
               tvPass.setVisibility(View.GONE);
               tvBuyDate.setVisibility(View.GONE);
               tvType1.setText("完成");
           }
           //买家信息
            edLocation.setText(sampling.getUserAddress());
            edName.setText(sampling.getUserName());
            edPhone.setText(sampling.getUserMobile());
            //主播信息
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + sampling.getCelebrityImage(),
                    ivIcon);
            tvHrName.setText(sampling.getCelebrityName());
            //粉丝量
            if (sampling.getRoleType() == 1) {
                tvDyFs.setText("抖音："+Utlis.getFs(sampling.getDouyinFans()));
                tvHsFs.setText("火山："+Utlis.getFs(sampling.getHuoshanFans()));
                tvKsFs.setText("快手："+Utlis.getFs(sampling.getKuaishouFans()));
            } else {
                llPt.setVisibility(View.GONE);
                tvLy.setText("");
            }
            //履约资料

            if (sampling.getRoleType() == 1) {
                tvLy.setText(Utlis.getSex(sampling.getCelebritySex())+"  "+sampling.getCelebrityAge()+"岁"+"  "
                        +Utlis.getDj(sampling.getCelebrityLevel())+"  "+sampling.getCelebrityCity());
            }
            //商品信息
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + sampling.getGoodsListImage(),
                    ivIconSp);
            tvCpName.setText(sampling.getGoodsName());
            // The money fields arrive as strings and must parse as floats, since Float.parseFloat
            // throws otherwise.
            tvDhPrice.setText("带货价格："+Utlis.getFloat(Float.parseFloat(sampling.getPrice()))+"元");
            tvYjPrice.setText("佣金金额："+Utlis.getFloat(Float.parseFloat(sampling.getPriceSecond()))+"元");
            tvBuyNum1.setText("购买量："+sampling.getGoodsNum());
            tvBzjPrice.setText("保证金："+Utlis.getFloat(Float.parseFloat(sampling.getBond()))+"元");
            tvBuyNum.setText("购买量："+sampling.getGoodsNum()+"个");
            tvSfMoney.setText("实付："+Utlis.getFloat(Float.parseFloat(sampling.getTotalBond()))+"元");
            tvBz.setText("备注："+sampling.getRemark());
            //订单详情部分
            tvDdbh.setText("订单编号："+sampling.getId());
            tvDate.setText("申请时间："+Utlis.getFromYYYYMMDD(sampling.getCreateTime()));
            // With a pay id and three entries A, B, C, the full text is four lines (pay id, A, B,
            // C) and the short text three (pay id, A, B). Entries from the third on appear only in
            // the full text.
            StringBuilder allbuffer = new StringBuilder();//显示全部订单信息
            StringBuilder collapsedBuffer = new StringBuilder();//显示前两条订单信息
            if(!TextUtils.isEmpty(sampling.getPayId())){
                allbuffer.append("交易流水号：");
                allbuffer.append(sampling.getPayId());
                collapsedBuffer.append("交易流水号：");
                collapsedBuffer.append(sampling.getPayId());
            }
            for (int i = 0; i< sampling.getOrderInfos().size(); i++) {
                CjSampling.OrderInfosBean orderXqBean = sampling.getOrderInfos().get(i);

                if (i != 0) {
                    allbuffer.append("\n");//将每一条数据换行隔开
                    if (i < 2) {//只显示前两个数据
                        collapsedBuffer.append("\n");
                    }
                } else if(!TextUtils.isEmpty(allbuffer.toString())){
                    allbuffer.append("\n");
                    collapsedBuffer.append("\n");
                }
                if (i < 2) {//只显示前两个数据
                    collapsedBuffer.append(orderXqBean.getKey()+"：");
                    collapsedBuffer.append(orderXqBean.getValue());
                }
                allbuffer.append(orderXqBean.getKey()+"：");
                allbuffer.append(orderXqBean.getValue());
            }
            allStr = allbuffer.toString();
            collapsedStr = collapsedBuffer.toString();
            tvDate1.setText(collapsedStr);
            // Tag 1 marks the short text as shown and 2 the full text; onViewClicked reads it back
            // to decide which way to switch.
            tvOrderInfo.setTag(1);//默认为隐藏
            // The two texts are equal when there are at most two entries, so there is nothing to
            // expand and the arrow is dropped.
            if (allStr.equals(collapsedStr)){//判断订单详情的信息数量，如果为两条，默认全部显示完
                tvOrderInfo.setCompoundDrawables(null, null, null, null);//若订单详情只有两条，将箭头图标隐藏掉

            }



        }
    }

    @Override
    public void setWtg() {
        // Sent after a rejection succeeds. It posts OrderCl to any EventBus subscribers and closes
        // this screen.
        EventBus.getDefault().post(new OrderCl());
        finish();
    }

    @Override
    public void setTg() {
        // The same broadcast and close after an approval.
        EventBus.getDefault().post(new OrderCl());
        finish();
    }

    @Override
    public void setSendStor() {
        // The same broadcast and close after the shipment details are accepted.
        EventBus.getDefault().post(new OrderCl());
        finish();
    }

    @Override
    public void setHrLxfs(Hxlxfs customerServiceContact) {
        // Copies the QQ, WeChat and mobile values into a ContactBean for the dialog. A null result
        // shows nothing.
        if (customerServiceContact != null) {
            ContactBean bean = new ContactBean();
            bean.setQq(customerServiceContact.getQqAccount());
            bean.setWx(customerServiceContact.getWxAccount());
            bean.setPhone(customerServiceContact.getMobile());
            new CustomerServiceDialog(this, bean).show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_smpling_dsp;
    }

    @Override
    protected void initView() {
        // Views must be bound before getSampling writes to them.
        ButterKnife.bind(this);
        setTitle("订单详情");
        presenter=new SamplingPresenter(this);
    }

    @Override
    public void fail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so the countdown stops and never touches
        // views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Clicks on the contact, reject, pass and order-info views all arrive here.
     */
    @OnClick({R.id.tv_lxhr, R.id.tv_no_pass, R.id.tv_pass, R.id.tv_order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lxhr:
                JSONObject jsonObject = new JSONObject();
                try {
                    // A JSON body with the saved celebrityId, scene 2 and the logged-in user's id.
                    // If a put fails, the fields added so far are still sent.
                    jsonObject.put("celebrityId", celebrityId);
                    jsonObject.put("scene", 2);
                    jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.getHrXinxi(jsonObject.toString());
                break;
            case R.id.tv_no_pass:
                // The popup collects a rejection reason, and only its button sends the request,
                // with the orderId from the intent.
                PopCjWtgMessage wtgMessage = new PopCjWtgMessage(this);
                wtgMessage.setBtnClick(new PopCjWtgMessage.BtnClick() {
                    @Override
                    public void btnClick(String reason) {

                        presenter.getWtgOrder(getIntent().getStringExtra("orderId"), reason);
                    }
                });
                wtgMessage.showAtLocation(tvNoPass, Gravity.CENTER,0,0);
                break;
            case R.id.tv_pass:
                // For status 3 the pass button ships the order. The popup's courier company and
                // tracking number are sent with the orderId. For any other status the button
                // approves the order at once.
                if (start==3) {
                    PopCjOrderXiaoxi xiaoxi = new PopCjOrderXiaoxi(this);
                    xiaoxi.setBtnClick(new PopCjOrderXiaoxi.BtnClick() {
                        @Override
                        public void btnClick(String companyName, String transportNum) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("companyName", companyName);
                                jsonObject.put("transportNum", transportNum);
                                jsonObject.put("orderId", getIntent().getStringExtra("orderId"));
                                presenter.getSendStor(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    xiaoxi.showAtLocation(tvNoPass, Gravity.CENTER,0,0);
                }else{
                    presenter.getTgOrder(getIntent().getStringExtra("orderId"));
                }

                break;

            case R.id.tv_order_info:
                // allStr is null until getSampling has filled it, so nothing toggles before the
                // order has loaded.
                if (allStr != null && !allStr.equals(collapsedStr)) {//判断订单详情的信息数量，如果为两条，默认全部显示完
                    Drawable drawable;
                    // Switches between the short and full texts. Showing the full text sets tag 2
                    // and the icon_xia arrow; going back sets tag 1 and icon_shang.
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
                        // setCompoundDrawables draws using the drawable's own bounds, so the
                        // bounds must be set before the drawable is attached.
                        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
                        tvOrderInfo.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
        }
    }
}
