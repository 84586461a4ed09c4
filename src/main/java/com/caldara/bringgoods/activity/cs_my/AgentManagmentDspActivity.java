/*
 * Shows one agent application, selected by the "orderId" intent extra, and lets the user approve
 * it, reject it with a reason, or ask for the applicant's contact details. initView creates the
 * two presenters. initData asks ApplicationAgentInfoPresenter for the record, and the answer
 * arrives in setAgentInfo. Approve and reject go through CsAgentPresenter; its setTg and setWtg
 * callbacks reload the same record, so the status label and buttons show the new state. The
 * contact request sends celebrityId, which is filled only once setAgentInfo has handled a record,
 * and its answer opens a dialog in setLxHr.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.os.Bundle;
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
import com.caldara.bringgoods.contract.ApplicationAgentInfoContract;
import com.caldara.bringgoods.contract.CsAgentContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.mode.AgentInfo;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.pop.PopCjWtgMessage;
import com.caldara.bringgoods.presenter.ApplicationAgentInfoPresenter;
import com.caldara.bringgoods.presenter.CsAgentPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.Utlis;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理管理待审批
 */
public class AgentManagmentDspActivity extends BaseActivity implements ApplicationAgentInfoContract.View, CsAgentContract.View {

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
    @BindView(R.id.tv_bj_info)
    TextView tvBjInfo;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price_zd)
    TextView tvProductPriceZd;
    @BindView(R.id.tv_product_price_dl)
    TextView tvProductPriceDl;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_lxhr)
    TextView tvHrLxfs;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_hr_name)
    TextView tvHrName;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_dy_fs)
    TextView tvDyFs;
    @BindView(R.id.tv_hs_fs)
    TextView tvHsFs;
    @BindView(R.id.tv_ks_fs)
    TextView tvKsFs;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_wtg_desc)
    TextView tvWtgDesc;
    /**
     * Loads the application record and the contact details. It is created in initView, and
     * initData and the callbacks use it, so it must exist before they run.
     */
    private ApplicationAgentInfoPresenter presenter;
    /**
     * Set from the loaded record in setAgentInfo and null before that; the contact request sends
     * whatever value it holds when the button is clicked.
     */
    private String celebrityId;
    /**
     * Sends the approve and reject requests; their results come back through setTg and setWtg.
     */
    private CsAgentPresenter csAgentPresenter;

    @Override
    protected void initData() {
        // Every reload and action reads this same extra, so the screen always works on the order
        // it was opened with.
        presenter.getAgentInfo(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_managment_dsp;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("订单详情");
        presenter = new ApplicationAgentInfoPresenter(this);
        csAgentPresenter = new CsAgentPresenter(this);
        // Clears all four compound drawables of the order-info label; the arguments are left, top,
        // right and bottom.
        tvOrderInfo.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void setTg() {
        // After an approval the record is fetched again instead of being patched locally, so the
        // status, the buttons and the reason all come from the server.
        presenter.getAgentInfo(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void setWtg() {
        // A rejection reloads the record the same way, which also brings in the rejection reason
        // shown on this screen.
        presenter.getAgentInfo(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void setAgentInfo(AgentInfo agentInfo) {
        // A null record leaves every view unchanged.
        if (agentInfo != null) {
            // Only status 1 shows the approve and reject buttons; a record with status 2, for
            // example, hides both, so a decided application can't be acted on again here.
            if (agentInfo.getStatus() == 1) {
                tvPass.setVisibility(View.VISIBLE);
                tvNoPass.setVisibility(View.VISIBLE);
            } else {
                tvPass.setVisibility(View.GONE);
                tvNoPass.setVisibility(View.GONE);
            }
            if (agentInfo.getStatus() == 1) {
                tvType.setText("待审批");
            } else if (agentInfo.getStatus() == 2) {
                tvType.setText("已通过");
            } else {
                tvType.setText("未通过");
                tvWtgDesc.setText("未通过原因：" + agentInfo.getRefuseCause());
            }
            edName.setText(agentInfo.getApplyUser());
            edLocation.setText(agentInfo.getApplyUserAddress());
            edPhone.setText(agentInfo.getApplyUserMobile());
            tvProductName.setText(agentInfo.getGoodsName());
            // Price and agency price must be numeric strings. Float.parseFloat throws on other
            // text, and that ends this method before the remaining views are filled.
            tvProductPriceZd.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(agentInfo.getPrice())) + "元");
            tvProductPriceDl.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(agentInfo.getAgencyPrice())) + "元");
            // The image path from the record is appended to a fixed server prefix to form the full
            // image URL.
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + agentInfo.getGoodsListImage(), ivInfo);
            tvBz.setText("备注：" + agentInfo.getRemark());
            tvDdbh.setText("订单编号：" + agentInfo.getOrderId());
            tvDate.setText("创建时间：" + Utlis.getFromYYYYMMDD(agentInfo.getCreateTime()));
            // Kept for the contact request built in onViewClicked.
            celebrityId = agentInfo.getCelebrityId();
            // This second reason line is shown only when a cause is present and is blanked
            // otherwise, so a reason from an earlier load doesn't stay on screen.
            if (!TextUtils.isEmpty(agentInfo.getRefuseCause())) {
                tvDate1.setText("未通过原因：" + agentInfo.getRefuseCause());
            } else {
                tvDate1.setText("");
            }
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + agentInfo.getCelebrityImage(), ivIcon);
            tvHrName.setText(agentInfo.getCelebrityName());
            // Role type 1 fills the three platform fan counts; any other role hides the whole fan
            // row and clears the profile line.
            if (agentInfo.getRoleType() == 1) {
                tvDyFs.setText("抖音：" + Utlis.getFs(agentInfo.getDouyinFans()));
                tvHsFs.setText("火山：" + Utlis.getFs(agentInfo.getHuoshanFans()));
                tvKsFs.setText("快手：" + Utlis.getFs(agentInfo.getKuaishouFans()));
            } else {
                llPt.setVisibility(View.GONE);
                tvLy.setText("");
            }
            // Runs after the branch above, so for role type 1 the profile line reads sex, age,
            // level and city, separated by two spaces each; an age of 25, for example, appears as
            // "25岁".
            if (agentInfo.getRoleType() == 1) {
                tvLy.setText(Utlis.getSex(agentInfo.getCelebritySex()) + "  " + agentInfo.getCelebrityAge() + "岁  " + Utlis.getDj(agentInfo.getCelebrityLevel()) + "  " + agentInfo.getCelebrityCity());
            }
        }
    }

    @Override
    public void fail() {

    }

    @OnClick({R.id.tv_no_pass, R.id.tv_pass, R.id.tv_lxhr})
    public void onViewClicked(View view) {
        // All three buttons are routed to this one method, so the clicked view's id decides the
        // action.
        switch (view.getId()) {
            case R.id.tv_lxhr:
                // If a put fails, the exception is only printed and the partly built JSON is still
                // sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("celebrityId", celebrityId);
                    jsonObject.put("scene", 2);
                    jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.getLxHr(jsonObject.toString());
                break;
            case R.id.tv_no_pass:
                // The reject request is sent only from the popup's button callback, using the
                // reason text that the callback passes in.
                PopCjWtgMessage popCjWtgMessage = new PopCjWtgMessage(this);
                popCjWtgMessage.setBtnClick(new PopCjWtgMessage.BtnClick() {
                    @Override
                    public void btnClick(String msg) {
                        csAgentPresenter.getWtgOrder(getIntent().getStringExtra("orderId"), msg);
                    }
                });
                popCjWtgMessage.showAtLocation(tvNoPass, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_pass:
                // Approval needs no input and is sent at once; the refresh follows in setTg.
                csAgentPresenter.getTgOrder(getIntent().getStringExtra("orderId"));
                break;
        }
    }

    @Override
    public void setLxHr(Hxlxfs hxlxfs) {
        // A null result shows nothing; otherwise the QQ, Wx and mobile values are copied into a
        // ContactBean for the dialog.
        if (hxlxfs != null) {
            ContactBean contactBean = new ContactBean();
            contactBean.setQq(hxlxfs.getQqAccount());
            contactBean.setWx(hxlxfs.getWxAccount());
            contactBean.setPhone(hxlxfs.getMobile());
            new CustomerServiceDialog(this, contactBean).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated fields after BaseActivity's onCreate has run; initView also binds
        // them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
