/*
 * Handles sign-in either by phone number and SMS code or by Douyin authorization. Each request
 * goes to LoginPresenter, and the results come back through the LoginContract.View callbacks.
 * initView sends an already logged-in user straight to MainActivity before any binding, presenter
 * or EventBus registration, so later code cannot rely on those existing on that path. A Douyin
 * result arrives as an EventBus event on the main thread and becomes a third-party login. If that
 * login reports false, the user is sent to BindPhoneActivity with the auth code. An invite code
 * returned through onActivityResult switches the login button from loginAccount to inviteCode.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.LoginContract;
import com.caldara.bringgoods.presenter.LoginPresenter;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    private LoginPresenter presenter;
    private SpUtlis spUtlis;
    /**
     * 第三方登录类型：抖音
     */
    private static final int TYPE_DY = 3;
    /**
     * Auth code from the last Douyin authorization event, kept so loginElse can pass it on to
     * BindPhoneActivity.
     */
    private String authId;
    /**
     * 邀请码页面返回的邀请码
     */
    private String inviteCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        spUtlis = new SpUtlis(this);
        // 已登录直接进首页
        if (spUtlis.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here skips ButterKnife.bind, presenter creation and EventBus registration;
            // onDestroy's isRegistered check covers this path.
            return;
        }
        ButterKnife.bind(this);
        setTitle("登录");
        presenter = new LoginPresenter(this, this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens only when initView did not take the logged-in
        // shortcut.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.tv_dy})
    public void onViewClicked(View view) {
        // Read once for every button, including tv_dy, which does not use it.
        String phone = edPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (!Utlis.isMobile(phone)) {
                    ToastUtils.getInstanc(this).showToast("请输入正确的手机号");
                    return;
                }
                // Only a number that passes Utlis.isMobile reaches the presenter; any other input
                // gets a toast and an early return.
                presenter.checkPhone(phone);
                break;
            case R.id.tv_login:
                String code = edCode.getText().toString().trim();
                if (!Utlis.isMobile(phone)) {
                    ToastUtils.getInstanc(this).showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.getInstanc(this).showToast("请输入验证码");
                    return;
                }
                // inviteCode is non-null only after onActivityResult has set it; in that case the
                // login goes through presenter.inviteCode with the invite code as a third
                // argument.
                if (inviteCode != null) {
                    presenter.inviteCode(phone, code, inviteCode);
                } else {
                    presenter.loginAccount(phone, code);
                }
                break;
            case R.id.tv_dy:
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
                Authorization.Request request = new Authorization.Request();
                // authorize returns nothing used here; getDyCode handles an Authorization.Response
                // when one is posted to EventBus.
                request.scope = "user_info";
                request.state = "ww";
                douYinOpenApi.authorize(request);
                break;
        }
    }

    //抖音授权结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDyCode(Authorization.Response response) {
        // A null event is ignored; the auth code is saved before the call so loginElse can read it
        // afterwards.
        if (response != null) {
            authId = response.authCode;
            presenter.loginElse(TYPE_DY, authId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 邀请码页面返回
        if (requestCode == 1352 && resultCode == 1325 && data != null) {
            // Only the exact request and result codes with non-null data are handled; a code is
            // then requested for the phone number currently in the field.
            inviteCode = data.getStringExtra("inviteCode");
            presenter.getReigsterCode(edPhone.getText().toString().trim());
        }
    }

    @Override
    public void setCode(String code) {

    }

    @Override
    public void noSuccess() {

    }

    @Override
    public void setloginAccount(boolean bool) {
        // true opens MainActivity and finishes this screen, so pressing back does not return to
        // login; false only shows a toast.
        if (bool) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ToastUtils.getInstanc(this).showToast("登录失败");
        }
    }

    @Override
    public void sendCode() {
        ToastUtils.getInstanc(this).showToast("验证码已发送");
    }

    @Override
    public void setCheckPhone(String s) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void rigest(boolean bool) {
        ToastUtils.getInstanc(this).showToast(bool ? "验证码已发送" : "验证码发送失败");
    }

    @Override
    public void loginElse(boolean bool) {
        // true means the Douyin account logged in; false is taken as no bound phone, and this
        // screen stays open underneath BindPhoneActivity, which receives authId and TYPE_DY.
        if (bool) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // 未绑定手机号
            startActivity(new Intent(this, BindPhoneActivity.class)
                    .putExtra("authId", authId)
                    .putExtra("type", TYPE_DY));
        }
    }
}
