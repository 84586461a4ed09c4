/*
 * Shows a summary of the product passed in the intent extra "p" and collects the applicant's name,
 * phone, address and remark for an agency application. On submit the fields are checked in order,
 * then packed into a JSON body together with the product id and the logged-in user's id and handed
 * to ApplicationAgentPresenter. The presenter answers through setApplicationAgent or fail. On
 * success the screen opens ApplicationAgentSuccessActivity with type 1 and the returned order id,
 * then closes.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.AppLiactionAgentContract;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.presenter.ApplicationAgentPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请代理
 */
public class ApplicationAgentActivity extends BaseActivity implements AppLiactionAgentContract.View {
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price_zd)
    TextView tvProductPriceZd;
    @BindView(R.id.tv_product_price_dl)
    TextView tvProductPriceDl;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.ed_bz)
    EditText edBz;
    private ApplicationAgentPresenter presenter;
    /**
     * Read once from the intent in initView and used again at submit for the goods id.
     */
    private ProductDetails productDetails;

    @Override
    protected int getLayout() {
        return R.layout.activity_application_agent;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("申请代理");
        presenter = new ApplicationAgentPresenter(this);
        productDetails = (ProductDetails) getIntent().getSerializableExtra("p");
        // Only the first head image is shown; the image is skipped when the list is null or empty.
        if (productDetails.getHeadImageUrls() != null && productDetails.getHeadImageUrls().size() > 0) {
            GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + productDetails.getHeadImageUrls().get(0), ivInfo);
        }
        tvProductName.setText(productDetails.getBrandName());
        // Both prices arrive as strings and are parsed as floats before Utlis.getFloat formats
        // them for the label.
        tvProductPriceZd.setText("市场指导价：" + Utlis.getFloat(Float.parseFloat(productDetails.getPrice())) + "元");
        tvProductPriceDl.setText("代理价格：" + Utlis.getFloat(Float.parseFloat(productDetails.getAgencyPrice())) + "元");
        tvFactoryName.setText(productDetails.getStoreName());
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String name = edName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String location = edLocation.getText().toString().trim();
        // The checks run as name, then phone, then address; the first one that fails shows its
        // toast and stops the submit, so only one message appears at a time. The remark is
        // optional.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc(this).showToast("请输入姓名");
            return;
        }
        if (!Utlis.isMobile(phone)) {
            ToastUtils.getInstanc(this).showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(location)) {
            ToastUtils.getInstanc(this).showToast("请输入地址");
            return;
        }
        // The keys written here form the request body the presenter sends.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", productDetails.getId());
            jsonObject.put("applyUser", name);
            jsonObject.put("applyUserMobile", phone);
            jsonObject.put("applyUserAddress", location);
            jsonObject.put("remark", edBz.getText().toString().trim());
            // The user id comes from the login user saved in preferences by
            // MyApplication.getLoginUser.
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with the keys put
            // before it.
            e.printStackTrace();
        }
        presenter.getAppliactionAgent(jsonObject.toString());
    }

    /**
     * Called by the presenter with the new order id. Type 1 marks this flow for the success
     * screen; the after-sales screen sends 3.
     */
    @Override
    public void setApplicationAgent(String orderId) {
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class)
                .putExtra("type", 1)
                .putExtra("orderId", orderId));
        finish();
    }

    /**
     * Does nothing, so the screen stays open with the entered values and the user can submit
     * again.
     */
    @Override
    public void fail() {

    }
}
