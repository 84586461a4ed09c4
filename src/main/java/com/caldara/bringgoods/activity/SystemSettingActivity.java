/*
 * Shows the settings screen, where four entries open other screens and account cancellation runs
 * through a LogoutPresenter in two steps. A tap on tv_zxzh asks the presenter for a code for the
 * logged-in user, and when the presenter answers through setCode, the hidden code row appears. A
 * tap on tv_logout sends the typed code. The presenter's logout callback then wipes the stored
 * login data, calls MyApplication's httpInit and restarts at the login screen.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.LogoutContract;
import com.caldara.bringgoods.presenter.LogoutPresenter;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;

/**
 * 系统设置
 */
public class SystemSettingActivity extends BaseActivity implements LogoutContract.View {
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    private LogoutPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("系统设置");
        presenter = new LogoutPresenter(this);
        // The code row stays hidden until setCode reports that a code was sent.
        llCode.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_qa, R.id.tv_ptxy, R.id.tv_yhxy, R.id.tv_yjfk, R.id.tv_zxzh, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qa:
                startActivity(new Intent(this, QaActivity.class));
                break;
            case R.id.tv_ptxy:
                startActivity(new Intent(this, PlatformAgreementActivity.class));
                break;
            case R.id.tv_yhxy:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_yjfk:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_zxzh://注销账号，先获取验证码
                presenter.getLogOutCode(MyApplication.getLoginUser().getUserId());
                break;
            case R.id.tv_logout:
                // tv_logout is clickable even while the code row is hidden, and an empty or blank
                // code only shows a toast and sends nothing.
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.getInstanc(this).showToast("请输入验证码");
                    return;
                }
                presenter.getLogOut(MyApplication.getLoginUser().getUserId(), code);
                break;
        }
    }

    @Override
    public void setCode() {
        llCode.setVisibility(View.VISIBLE);
        ToastUtils.getInstanc(this).showToast("验证码已发送");
    }

    @Override
    public void logout() {
        // 清除登录信息，回到登录页
        SpUtlis spUtlis = new SpUtlis(this);
        // The login flag, token and saved user are all cleared before the app's HTTP setup is run
        // again, so the next session starts without the old credentials on disk.
        spUtlis.setLogin(false);
        spUtlis.setToken("");
        spUtlis.saveUser("");
        MyApplication.getInstance().httpInit();
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the logged-in screens.
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void fail() {

    }
}
