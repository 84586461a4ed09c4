/*
 * Fetches the agreement through UserAgreementPresenter and shows its title and HTML content.
 * initData uses the presenter that is created in initView, so it depends on initView having run
 * first.
 */
package com.caldara.bringgoods.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.UserAgreementContract;
import com.caldara.bringgoods.mode.UserAgreement;
import com.caldara.bringgoods.presenter.UserAgreementPresenter;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity implements UserAgreementContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private UserAgreementPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_argment;
    }

    @Override
    protected void initData() {
        presenter.getUserAgreement();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("用户协议");
        presenter = new UserAgreementPresenter(this);
    }

    @Override
    public void fail() {

    }

    @Override
    public void setUserAgreement(UserAgreement userAgreement) {
        // A null agreement leaves both views empty.
        if (userAgreement != null) {
            tvTitle.setText(userAgreement.getTitle());
            // Html.fromHtml turns the markup in the content into styled text, so the tags are not
            // shown as text.
            tvContent.setText(Html.fromHtml(userAgreement.getContent()));
        }
    }
}
