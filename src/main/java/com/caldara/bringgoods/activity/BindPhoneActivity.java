/*
 * Links a third-party login to a phone number. Both buttons go through onViewClicked, which first
 * checks the phone with Utlis.isMobile. The code button asks the presenter to check the phone, and
 * the bind button sends the phone, the code and the login extras as JSON. The presenter replies
 * through setloginAccount, which opens MainActivity on success and shows a toast otherwise.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.BindPhoneContract;
import com.caldara.bringgoods.presenter.BindPhonePresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    private BindPhonePresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("绑定手机号");
        presenter = new BindPhonePresenter(this, this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        // The phone is validated before the switch, so neither button does anything until the
        // number passes Utlis.isMobile.
        String phone = edPhone.getText().toString().trim();
        if (!Utlis.isMobile(phone)) {
            ToastUtils.getInstanc(this).showToast("请输入正确的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // authId and type come from the launching intent. A missing type falls back to 0
                // and is sent here as the string "0", while the bind request sends it as a number.
                presenter.checkPhone(phone, getIntent().getStringExtra("authId"),
                        String.valueOf(getIntent().getIntExtra("type", 0)));
                break;
            case R.id.tv_bind:
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.getInstanc(this).showToast("请输入验证码");
                    return;
                }
                // The request body looks like
                // {"mobile":phone,"verifyCode":code,"thirdCode":authId,"type":0}.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", phone);
                    jsonObject.put("verifyCode", code);
                    jsonObject.put("thirdCode", getIntent().getStringExtra("authId"));
                    jsonObject.put("type", getIntent().getIntExtra("type", 0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loginAccount(jsonObject.toString());
                break;
        }
    }

    @Override
    public void setloginAccount(boolean b) {
        if (b) {
            // NEW_TASK with CLEAR_TASK empties the task first, so Back from MainActivity cannot
            // return to this screen or to any screen opened before it.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else {
            ToastUtils.getInstanc(this).showToast("绑定失败");
        }
    }

    @Override
    public void fail() {

    }
}
