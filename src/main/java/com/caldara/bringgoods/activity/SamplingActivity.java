/*
 * Screen for requesting a product sample: it shows one spec of a product passed in the intent,
 * lets the user pick a quantity bounded by that spec's stock, and fills the delivery name, phone
 * and address either from the first entry of an address list or from ShippingAddressActivity. The
 * quantity is held only as the text of tvBuyNum, and each change recomputes the deposit total into
 * two mirrored count/price rows. initView must run before initData, because initData uses both
 * presenters and the quantity text that initView sets. On submit the form becomes JSON for
 * SampPresenter, and setSampOrder opens payment or a success screen depending on the displayed
 * total.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.ShippingAddressActivity;
import com.caldara.bringgoods.contract.AddressContract;
import com.caldara.bringgoods.contract.SampContract;
import com.caldara.bringgoods.mode.Address;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.presenter.AddressPresenter;
import com.caldara.bringgoods.presenter.SampPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请取样
 */
public class SamplingActivity extends BaseActivity implements AddressContract.View, SampContract.View {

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
    @BindView(R.id.tv_cs_name)
    TextView tvCsName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_cp_desc)
    TextView tvCpDesc;
    @BindView(R.id.tv_buy_num_desc)
    TextView tvBuyNumDesc;
    @BindView(R.id.iv_jian)
    RelativeLayout ivJian;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.iv_add)
    RelativeLayout ivAdd;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_bzj)
    TextView tvBzj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_gj_num)
    TextView tvGjNum;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ddbz)
    TextView tvDdbz;
    @BindView(R.id.ed_bz)
    EditText edBz;
    @BindView(R.id.tv_length_num)
    TextView tvLengthNum;
    @BindView(R.id.ll_ddbz)
    RelativeLayout llDdbz;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.tv_gj_num1)
    TextView tvGjNum1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_qy)
    TextView tvQy;

    /**
     * Both presenters are created in initView, with this activity as their view callback.
     */
    private AddressPresenter presenter;
    private SampPresenter sampPresenter;

    /**
     * Product passed as the serializable extra "p"; when it is absent, no product views are filled
     * and getJson sends an empty JSON object.
     */
    private ProductDetails productDetails;
    /**
     * Spec chosen by the "pos" extra (default 0); the add button checks its stock and getJson
     * sends its id.
     */
    private ProductDetails.SpecsBean specsBean;
    /**
     * Raw bond string of the chosen spec, parsed again on every quantity change, so a non-numeric
     * value throws NumberFormatException there just as in initData.
     */
    private String deposit;

    @Override
    protected int getLayout() {
        return R.layout.activity_sampling;
    }

    @Override
    protected void initData() {
        // Asks for the saved addresses before reading the intent; presenter is non-null here only
        // because initView created it.
        presenter.getAllAddress();
        if (getIntent() != null) {
            productDetails = (ProductDetails) getIntent().getSerializableExtra("p");
            int pos = getIntent().getIntExtra("pos", 0);
            if (productDetails != null) {
                tvCsName.setText(productDetails.getStoreName());
                // get(pos) throws IndexOutOfBoundsException if the "pos" extra is not a valid
                // index into the spec list.
                specsBean = productDetails.getSpecs().get(pos);
                GlideUtlis.setUrlYunJiao(this, "http://203.0.113.10:31096" + specsBean.getImageUrl(), ivIcon);
                tvCpName.setText(specsBean.getName());
                deposit = specsBean.getBond();
                tvBzj.setText("保证金：" + Utlis.getFloat(Float.parseFloat(specsBean.getBond())) + "元");

                // Initial totals use the quantity text set in initView from the "num" extra, which
                // must be an integer string or parseInt throws; for example, num "2" and bond
                // "15.5" give 2 × 15.5 = 31.0, which is passed to Utlis.getFloat and shown in both
                // rows.
                tvGjNum.setText("共" + tvBuyNum.getText() + "件");
                tvPrice.setText(Utlis.getFloat(Integer.parseInt(tvBuyNum.getText().toString().trim()) * Float.parseFloat(specsBean.getBond())) + "元");
                tvGjNum1.setText("共" + tvBuyNum.getText() + "件");
                tvPrice1.setText(Utlis.getFloat(Integer.parseInt(tvBuyNum.getText().toString().trim()) * Float.parseFloat(specsBean.getBond())) + "元");
            }
        }

        edBz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads edBz rather than s, so the counter shows the field's current length
                // against 50 after each edit.
                tvLengthNum.setText(edBz.getText().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("申请取样");
        if (getIntent() != null) {
            tvBuyNum.setText(getIntent().getStringExtra("num"));
        }
        tvBjInfo.setVisibility(View.VISIBLE);

        presenter = new AddressPresenter(this);
        sampPresenter = new SampPresenter(this);
    }

    @OnClick(R.id.tv_qy)
    public void onViewClicked() {
        // The remark is optional; only the three delivery fields must be non-empty, and if any is
        // empty a toast is shown and the presenter is not called.
        if (TextUtils.isEmpty(edLocation.getText().toString()) || TextUtils.isEmpty(edName.getText().toString()) || TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastUtils.getInstanc(this).showToast("请选择地址信息");
            return;
        }

        sampPresenter.getSamp(getJson());
    }

    private String getJson() {
        // If productDetails is null the result is "{}"; a JSONException prints its trace and
        // returns whatever was put so far. goodsKind is -1 when the extra is missing, and goodsNum
        // is sent as text, not as a number.
        JSONObject jsonObject = new JSONObject();
        try {
            if (productDetails != null) {
                jsonObject.put("goodsId", productDetails.getId());
                jsonObject.put("goodsKind", getIntent().getIntExtra("goodsKind", -1));
                jsonObject.put("goodsNum", tvBuyNum.getText().toString());
                jsonObject.put("remark", edBz.getText().toString().trim());
                jsonObject.put("specId", specsBean.getId());
                jsonObject.put("userAddress", edLocation.getText().toString().trim());
                jsonObject.put("userMobile", edPhone.getText().toString().trim());
                jsonObject.put("userName", edName.getText().toString().trim());
                jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @OnClick({R.id.iv_add, R.id.iv_jian, R.id.tv_bj_info})
    public void onViewClicked(View view) {
        // The current quantity is read back from the text view and must parse as an integer; the
        // parse also runs for tv_bj_info, where the value goes unused.
        int num = Integer.parseInt(tvBuyNum.getText().toString().trim());
        switch (view.getId()) {
            case R.id.iv_add:
                // Upper bound is the spec's stock. For example, with stock 3 and num 3, 3 >= 4 is
                // false, so neither the quantity nor the totals change.
                if (specsBean.getStock() >= num + 1) {
                    tvBuyNum.setText(String.valueOf(num + 1));
                    tvGjNum.setText("共" + tvBuyNum.getText() + "件");
                    float p = (Integer.parseInt(tvBuyNum.getText().toString().trim()) * Float.parseFloat(deposit));
                    tvPrice.setText(Utlis.getFloat(p) + "元");

                    tvGjNum1.setText("共" + tvBuyNum.getText() + "件");
                    tvPrice1.setText(Utlis.getFloat(p) + "元");
                }
                break;
            case R.id.iv_jian:
                // Lower bound is 1. At 1 the quantity stays, but the totals are still recomputed
                // from the unchanged value.
                if (num > 1) {
                    tvBuyNum.setText(String.valueOf(num - 1));
                }
                tvGjNum.setText("共" + tvBuyNum.getText() + "件");
                float p = (Integer.parseInt(tvBuyNum.getText().toString().trim()) * Float.parseFloat(deposit));
                tvPrice.setText(Utlis.getFloat(p) + "元");

                tvGjNum1.setText("共" + tvBuyNum.getText() + "件");
                tvPrice1.setText(Utlis.getFloat(p) + "元");
                break;
            case R.id.tv_bj_info:
                // Request code 1534 must match the check in onActivityResult.
                startActivityForResult(new Intent(SamplingActivity.this, ShippingAddressActivity.class), 1534);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1534; requireNonNull throws
        // NullPointerException if that result arrives without an intent.
        if (requestCode == 1534 && resultCode == 1534) {
            Address address = (Address) Objects.requireNonNull(data).getSerializableExtra("data");
            if (address != null) {
                edName.setText(address.getName());
                edLocation.setText(address.getAddress());
                edPhone.setText(address.getMobile());
            }

        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void setSampOrder(String orderCode) {
        // 保证金
        float bzj = Float.parseFloat(tvPrice.getText().toString().substring(0, tvPrice.getText().toString().trim().length() - 1));
        // bzj is tvPrice's text with its last character, the unit suffix appended wherever the
        // total is set, cut off. A total that parses to 31.0 opens PayActivity, while 0 goes
        // straight to ApplicationAgentSuccessActivity; both branches pass orderCode as "orderId"
        // and finish this screen.
        if (bzj > 0) {
            //跳转至支付界面
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("orderId", orderCode);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, ApplicationAgentSuccessActivity.class).putExtra("orderId", orderCode));
            finish();
        }
    }

    @Override
    public void setAddress(List<Address> list) {
        // A null or empty list leaves the fields as they are; otherwise the first entry overwrites
        // name, address and phone.
        if (list != null && list.size() > 0) {
            Address address = list.get(0);
            edName.setText(address.getName());
            edLocation.setText(address.getAddress());
            edPhone.setText(address.getMobile());
        }
    }
}
