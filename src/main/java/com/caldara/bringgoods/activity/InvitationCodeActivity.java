/*
 * Checks an invitation code the user types, against the phone number passed in by the launching
 * screen. InvitationCodePresenter reports through invalidCode or success, and each shows a dialog
 * whose button decides where the user goes next. A valid code is handed back to the caller as a
 * result; an invalid one sends the user to the application screen.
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
import com.caldara.bringgoods.contract.InvitationCodeContract;
import com.caldara.bringgoods.dialog.BtnClick;
import com.caldara.bringgoods.dialog.InvalidInvitationCodeDialog;
import com.caldara.bringgoods.presenter.InvitationCodePresenter;
import com.caldara.bringgoods.utlis.ToastUtils;

/**
 *邀请码验证
 */

public class InvitationCodeActivity extends BaseActivity implements InvitationCodeContract.View {
    @BindView(R.id.ed_code)
    EditText edCode;
    private InvitationCodePresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("输入邀请码");
        // The presenter receives this activity both as context and as the view it reports to.
        presenter =new InvitationCodePresenter(this, this);

    }

    @OnClick({R.id.tv_sqyz, R.id.tv_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Goes to the application screen and closes this one, so back does not return here.
            case R.id.tv_sqyz:
                startActivity(new Intent(this,ApplyInfoActivity.class));
                finish();

                break;
            case R.id.tv_tj:
                // Input is trimmed first, so whitespace alone counts as empty and no request is
                // sent.
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.getInstanc(this).showToast("请输入邀请码");
                } else {
                    // The phone number comes from the launching intent's "phone" extra and is null
                    // if the caller did not set it.
                    presenter.checkCode(code,getIntent().getStringExtra("phone"));
                }

                break;
        }
    }

    /**
     * Offers the application screen and closes this one when the dialog button is pressed.
     */
    @Override
    public void invalidCode() {
        InvalidInvitationCodeDialog dialog = new InvalidInvitationCodeDialog(this, "无效邀请码，请申请认证", "申请认证");
        dialog.show();
        dialog.setPopClick(new BtnClick() {
            @Override
            public void btnClick() {
                startActivity(new Intent(InvitationCodeActivity.this,ApplyInfoActivity.class));
                finish();
            }
        });
    }

    /**
     * Only when the dialog button is pressed is the code returned under "inviteCode" with result
     * code 1325 and the screen closed; leaving without pressing it returns no code.
     */
    @Override
    public void success(final String inviteCode) {
        InvalidInvitationCodeDialog dialog = new InvalidInvitationCodeDialog(this, "有效邀请码", "返回登录");
        dialog.show();
        dialog.setPopClick(new BtnClick() {
            @Override
            public void btnClick() {
                Intent intent = new Intent();
                intent.putExtra("inviteCode", inviteCode);
                setResult(1325, intent);
                finish();
            }
        });
    }

    /**
     * Failed requests do nothing here, so the screen stays as it was.
     */
    @Override
    public void fail() {

    }
}
