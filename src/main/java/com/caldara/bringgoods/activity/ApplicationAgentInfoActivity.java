/*
 * Shows the details of one agent application and lets the user contact the merchant. initView
 * binds the views and creates two presenters. initData then asks the agent presenter for the
 * record named by the "orderId" intent extra, and that presenter calls back setAgentInfo to fill
 * the form, prices, dates and status. A tap on the contact button passes the store id saved from
 * that record to the contact presenter. Its setCsLxfs callback builds a contact bean and shows it
 * in a dialog, which onDestroy closes.
 */
package com.caldara.bringgoods.activity;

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
import com.caldara.bringgoods.contract.ApplicationAgentInfoContract;
import com.caldara.bringgoods.contract.CsLxfsContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.mode.AgentInfo;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.presenter.ApplicationAgentInfoPresenter;
import com.caldara.bringgoods.presenter.CsLxfsPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

/**
 *         申请信息页面
 */
public class ApplicationAgentInfoActivity extends BaseActivity implements ApplicationAgentInfoContract.View, CsLxfsContract.View {
    @BindView(R.id.tv_bj_info)
    TextView tvBjInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_product_price_zd)
    TextView tvProductPriceZd;
    @BindView(R.id.tv_product_price_dl)
    TextView tvProductPriceDl;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_lxhr)
    TextView tvLxhr;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Created in initView and first used in initData, so initView has to run before initData.
     */
    private ApplicationAgentInfoPresenter presenter;
    /**
     * Set only in setAgentInfo, so a contact tap before the record arrives sends null to the
     * contact presenter.
     */
    private String storeId;//商家id
    private CsLxfsPresenter csLxfsPresenter;
    /**
     * Each successful contact lookup replaces this with a new dialog, so onDestroy closes only the
     * latest one.
     */
    private CustomerServiceDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_application_agent_info;
    }

    @Override
    protected void initData() {
        // The order id comes from the launching intent; the result arrives later through
        // setAgentInfo or fail.
        presenter.getAgentInfo(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("申请详情");
        tvBjInfo.setVisibility(View.GONE);
        presenter = new ApplicationAgentInfoPresenter(this);
        csLxfsPresenter = new CsLxfsPresenter(this);
        tvLxhr.setText("联系商家");
    }

    @Override
    public void setLxHr(Hxlxfs hxlxfs) {

    }

    @Override
    public void setCsLxfs(Hxlxfs hxlxfs) {
        // A null response shows nothing, and the tap can simply be repeated.
        if (hxlxfs != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setPhone(hxlxfs.getMobile());
            contactBean.setWx(hxlxfs.getWxAccount());
            contactBean.setQq(hxlxfs.getQqAccount());
            dialog = new CustomerServiceDialog(this, contactBean);
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }

    }

    @Override
    public void setAgentInfo(AgentInfo info) {
        // A null record leaves every field as the layout set it.
        if (info != null) {
            // Only status 2 shows the contact button; every other status hides it.
            if (info.getStatus() == 2) {
                //通过
                tvLxhr.setVisibility(View.VISIBLE);
            } else {
                tvLxhr.setVisibility(View.GONE);
            }
            // Status 2 and 3 get a label; any other status keeps tvType's layout text.
            if (info.getStatus() == 2) {
                tvType.setText("已通过");
            } else if (info.getStatus() == 3) {
                tvType.setText("未通过");
            }
            storeId = info.getStoreId();
            edName.setText(info.getApplyUser());
            edLocation.setText(info.getApplyUserAddress());
            edPhone.setText(info.getApplyUserMobile());
            tvFactoryName.setText(info.getStoreName());
            tvProductName.setText(info.getGoodsName());
            // Both prices arrive as strings and go through Float.parseFloat, so they must hold
            // numbers before being formatted with Utlis.getFloat.
            tvProductPriceZd.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(info.getPrice())) + "元");
            tvProductPriceDl.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(info.getAgencyPrice())) + "元");
            // The record holds only the image path, which is appended to the fixed server base
            // before loading.
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + info.getGoodsListImage(), ivInfo);
            tvBz.setText("备注：" + info.getRemark());
            tvDdbh.setText("订单编号：" + info.getOrderId());
            tvDate.setText("创建时间：" + Utlis.getFromYYYYMMDD(info.getCreateTime()));
            // The description slot shows the refusal reason when one exists and is cleared
            // otherwise.
            if (!TextUtils.isEmpty(info.getRefuseCause())) {
                tvProductDesc.setText("未通过原因：" + info.getRefuseCause());
            } else {
                tvProductDesc.setText("");
            }
            // The accepted time is written only when the update time differs from the create time;
            // otherwise tvDate1 keeps its layout text.
            if (info.getUpdateTime() != info.getCreateTime()) {
                tvDate1.setText("受理时间：" + Utlis.getFromYYYYMMDD(info.getUpdateTime()));
            }
        }
    }

    @Override
    public void fail() {

    }

    @OnClick(R.id.tv_lxhr)
    public void onViewClicked() {
        csLxfsPresenter.getCsLxfs(storeId);
    }
}
