/*
 * Form for sending return-shipping details for an order. On start it asks AddressPresenter for the
 * addresses of the shop whose id comes from the "ScId" extra, and fills the top section from the
 * first address. The user enters a logistics company and a tracking number, and the submit tap
 * sends them with the "orderId" extra as a JSON string through ReturnInformationPresenter. A
 * successful submit opens ApplicationAgentSuccessActivity and closes this screen.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.AddressContract;
import com.caldara.bringgoods.contract.ReturnInformationContract;
import com.caldara.bringgoods.mode.Address;
import com.caldara.bringgoods.presenter.AddressPresenter;
import com.caldara.bringgoods.presenter.ReturnInformationPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退货信息
 */

public class ReturnInformationActivity extends BaseActivity implements ReturnInformationContract.View, AddressContract.View {

    @BindView(R.id.ed_wlgs)
    EditText edWlgs;//物流公司
    @BindView(R.id.ed_wlbh)
    EditText edWlbh;//物流编号
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Submits the return details and reports the result through success() and fail().
     */
    private ReturnInformationPresenter presenter;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Loads the addresses that fill or hide the top section through setAddress.
     */
    private AddressPresenter addressPresenter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("退货说明");
        // The activity implements both view contracts, so it is passed as the view to both
        // presenters.
        presenter = new ReturnInformationPresenter(ReturnInformationActivity.this);
        addressPresenter=new AddressPresenter(this);
    }

    @Override
    protected void initData() {
        // If the extra is missing, shopId is null and is passed on unchanged.
        String shopId = getIntent().getStringExtra("ScId");
        addressPresenter.getAllAddress(shopId);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_return_information;
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Input is trimmed, so a field of only spaces, such as "   ", becomes "" and fails the
        // empty check.
        String wlbh = edWlbh.getText().toString().trim();
        String wlgs = edWlgs.getText().toString().trim();

        // The tracking number is checked first, so if both fields are empty only its toast
        // appears.
        if (TextUtils.isEmpty(wlbh)) {
            ToastUtils.getInstanc(ReturnInformationActivity.this).showToast("请输入物流编号");
            return;
        }
        if (TextUtils.isEmpty(wlgs)) {
            ToastUtils.getInstanc(ReturnInformationActivity.this).showToast("请输入物流公司");
            return;
        }
        // Keys sent: companyName, transportNum and orderId. A missing "orderId" extra puts null,
        // which org.json treats as removing the key, so that key is then left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyName", wlgs);
            jsonObject.put("transportNum", wlbh);
            jsonObject.put("orderId", getIntent().getStringExtra("orderId"));
            // The submit sits inside the try block, so a JSONException from building the object
            // skips it.
            presenter.setReturnInfo(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void success() {

        // The orderId and type 5 are forwarded to the success screen. finish() removes this form,
        // so Back does not return to it.
        startActivity(new Intent(ReturnInformationActivity.this, ApplicationAgentSuccessActivity.class).putExtra("orderId",getIntent().getStringExtra("orderId")).putExtra("type",5));
        finish();
    }

    /**
     * On failure the form stays filled so the user can submit again.
     */
    @Override
    public void fail() {

    }

    @Override
    public void setAddress(List<Address> list) {
        // Only the first address is shown. A null or empty list hides the whole rlTop section.
        if(list!=null&&list.size()>0){
            Address address=list.get(0);
            edName.setText(address.getName());
            edPhone.setText(address.getMobile());
            edLocation.setText(address.getAddress());
        }else{
            rlTop.setVisibility(View.GONE);
        }

    }
}
