/*
 * Shows the platform agreement. initView binds the views, sets the title and creates the
 * presenter; initData then requests the agreement, and setPlatformAgreement fills in the title and
 * the HTML content.
 */
package com.caldara.bringgoods.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.PlatformAgreementContract;
import com.caldara.bringgoods.mode.UserAgreement;
import com.caldara.bringgoods.presenter.PlatformAgreementPresenter;

public class PlatformAgreementActivity extends BaseActivity implements PlatformAgreementContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private PlatformAgreementPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_argment;
    }

    @Override
    protected void initData() {
        // Uses the presenter created in initView, so it depends on initView having run first.
        presenter.getPlatformAgreement();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("平台协议");
        presenter = new PlatformAgreementPresenter(this);
    }

    @Override
    public void fail() {

    }

    @Override
    public void setPlatformAgreement(UserAgreement userAgreement) {

        if (userAgreement != null) {
            tvTitle.setText(userAgreement.getTitle());
            // Html.fromHtml turns the content's tags into styled text; a null agreement leaves the
            // layout's text unchanged.
            tvContent.setText(Html.fromHtml(userAgreement.getContent()));
        }
    }
}
