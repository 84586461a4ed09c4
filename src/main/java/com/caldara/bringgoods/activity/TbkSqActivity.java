/*
 * Shows the stored session state fetched by DeliveryDetailsPresenter and links to
 * MyBringGoodsActivity. The views start in the unauthorized state, and getSession runs on creation
 * and on every restart. setSession switches the views only when a session with a non-empty id
 * arrives.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.MyBringGoodsActivity;
import com.caldara.bringgoods.contract.DeliveryDetailsContract;
import com.caldara.bringgoods.mode.Session;
import com.caldara.bringgoods.presenter.DeliveryDetailsPresenter;
import com.caldara.bringgoods.utlis.Utlis;

import java.util.HashMap;

/**
 * 淘宝客授权状态，进入我的带货
 */
public class TbkSqActivity extends BaseActivity implements DeliveryDetailsContract.View {
    @BindView(R.id.tv_session)
    TextView tvSession;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private DeliveryDetailsPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_tbk_sq;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("淘宝客授权");
        presenter = new DeliveryDetailsPresenter(this);
        // These default texts stay in place until setSession reports a session with an id.
        tvSession.setText("未授权");
        tvNext.setText("去授权");
    }

    @Override
    protected void initData() {
        presenter.getSession();
    }

    /**
     * A session bound in MyBringGoodsActivity returns no result, so it is read again on return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The session is requested again each time the screen comes back into view, so a session
        // bound elsewhere shows up without a result callback.
        presenter.getSession();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        // The same screen opens whether or not a session exists, and only the button label differs
        // between the two states.
        startActivity(new Intent(this, MyBringGoodsActivity.class));
    }

    @Override
    public void setDeliveryDetails(HashMap<String, String> hashMap) {

    }

    @Override
    public void setSession(Session session) {
        // A null session or an empty id leaves the default texts untouched.
        if (session != null && !TextUtils.isEmpty(session.getTbSessionId())) {
            //已授权
            tvSession.setText(session.getTbSessionId());
            // The expiry from getExpireTime goes through Utlis.getFromYYYYMMDD, and two spaces and
            // 到期 are appended to the result.
            tvDate.setText(Utlis.getFromYYYYMMDD(session.getExpireTime()) + "  到期");
            tvNext.setText("我的带货");
        }
    }

    @Override
    public void fail() {

    }
}
