/*
 * A form for entering a delivery contact (name, phone, address) and sending it as JSON through
 * NewAddressPresenter, either as a new entry or as an edit of an Address passed in the intent. The
 * integer "type" extra picks the mode: 0 adds, and any other value edits and hides the
 * default-address row. join validates the fields, builds the JSON, shows a loading dialog and
 * calls the presenter. The presenter's callbacks setAddNew, setXg and fail each dismiss that
 * dialog, and the two success callbacks also close the screen.
 */
package com.caldara.bringgoods.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.AddNewAddressContract;
import com.caldara.bringgoods.contract.AddressContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.Address;
import com.caldara.bringgoods.presenter.AddressPresenter;
import com.caldara.bringgoods.presenter.NewAddressPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewAddressActivity extends BaseActivity implements AddNewAddressContract.View, AddressContract.View {

    /**
     * The view fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.switc)
    Switch switc;
    @BindView(R.id.ll_setting_mr)
    LinearLayout llSettingMr;
    @BindView(R.id.tv_num_length)
    TextView tvNumLength;
    /**
     * Both presenters are created in initView, so nothing may call them before initView has run.
     */
    private NewAddressPresenter presenter;
    private AddressPresenter addressPresenter;
    /**
     * The Address received through the intent; in edit mode its id identifies the entry being
     * changed.
     */
    private Address address;
    /**
     * Mode flag read from the intent: 0 means add, anything else means edit.
     */
    private int type;

    /**
     * Loading dialog shown just before a request is sent and dismissed by every presenter callback
     * and by onDestroy.
     */
    private Dialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void initData() {
        // Depends on initView having already created addressPresenter; the list it returns arrives
        // in setAddress.
        addressPresenter.getAllAddress();
    }

    @Override
    protected void initView() {
        // Binding must come first, because the mode handling below calls setVisibility and setText
        // on bound views.
        ButterKnife.bind(this);
        dialog = new LoadingDialog.Builder(this)
                .setMessage("上传中...")
                .create();

        presenter = new NewAddressPresenter(this);
        addressPresenter = new AddressPresenter(this);

        if (getIntent() != null) {
            // A missing extra falls back to 0, so the screen opens in add mode.
            type = getIntent().getIntExtra("type", 0);
            if (type == 0) {
                setTitle("新增收货地址");
            } else {
                llSettingMr.setVisibility(View.GONE);
                setTitle("修改收货地址");
            }
            // Prefills the form from the passed Address in either mode whenever one was supplied.
            address = (Address) getIntent().getSerializableExtra("address");

            if (address != null) {
                tvAddress.setText(address.getAddress());
                tvName.setText(address.getName());
                tvPhone.setText(address.getMobile());
            }

        }

        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the full current text, untrimmed, so typing 12 characters shows "12/60".
                tvNumLength.setText(tvAddress.getText().toString().length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setAddress(List<Address> addressList) {

    }

    @Override
    public void fail() {
        // Only the dialog is closed and the screen stays open, so the user can submit again.
        dialog.dismiss();
    }

    @Override
    public void setAddNew(boolean isVariable) {
        dialog.dismiss();
        finish();

    }

    @Override
    public void setXg(boolean isVariable) {
        // Edit success shows a toast before closing; add success in setAddNew closes without one.
        ToastUtils.getInstanc(this).showToast("修改成功");
        dialog.dismiss();
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        join();
    }

    /**
     * The local variable address shadows the field, so the existing entry is reached through
     * this.address further down.
     */
    private void join() {
        String name = tvName.getText().toString().trim();
        String phone = tvPhone.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();

        // The checks run in order and stop at the first failure with its own toast; phone format
        // is tested only after the phone is known to be non-empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc(this).showToast("收货人不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstanc(this).showToast("收货电话不能为空");
            return;
        }

        if (!Utlis.isMobile(phone)) {
            ToastUtils.getInstanc(this).showToast("请输入正确的电话号码");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.getInstanc(this).showToast("收货地址不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("mobile", phone);
            jsonObject.put("address", address);
            jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
            // In add mode defaultChoose is sent only when the switch is on and is left out
            // otherwise. In edit mode the switch row is hidden and the existing entry's id is sent
            // instead.
            if (type == 0) {
                if (switc.isChecked()) {
                    jsonObject.put("defaultChoose", 1);
                }
            } else {
                jsonObject.put("id", this.address.getId());
            }
            // The dialog is shown only after the JSON is complete; if a put throws JSONException,
            // the stack trace is printed and no request is sent.
            dialog.show();
            if (type == 0) {
                presenter.addNewAddresss(jsonObject.toString());
            } else {
                presenter.chageAddress(jsonObject.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is null if initView never ran, so it is checked before it is dismissed and
        // cancelled.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
