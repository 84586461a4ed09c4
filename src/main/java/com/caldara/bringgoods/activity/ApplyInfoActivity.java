/*
 * Collects an applicant's profile and phone verification code, checks it, and submits it as a JSON
 * string through ApplyInfoPresenter. KfPresenter separately fetches customer-service contact
 * details, which are shown on demand. initView must run first: it binds the views, creates both
 * presenters and the shared loading dialog, and installs the age input filter. onViewClicked
 * handles every bound click. The send-code branch starts a Handler countdown that keeps the button
 * disabled, and the submit branch shows the loading dialog that success() or fail() later
 * dismisses. City selection comes back through onActivityResult, and onDestroy clears pending
 * countdown messages and open dialogs.
 */
package com.caldara.bringgoods.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.ApplyInfoContract;
import com.caldara.bringgoods.contract.KfContract;
import com.caldara.bringgoods.dialog.AddSuccessWorkDialog;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.pop.PopSex;
import com.caldara.bringgoods.presenter.ApplyInfoPresenter;
import com.caldara.bringgoods.presenter.KfPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyInfoActivity extends BaseActivity implements ApplyInfoContract.View, KfContract.View {
    @BindView(R.id.ed_lc)
    EditText edLc;
    @BindView(R.id.ed_age)
    EditText edAge;
    @BindView(R.id.ed_location)
    TextView edLocation;
    @BindView(R.id.ed_dyid)
    EditText edDyid;
    @BindView(R.id.ed_hs_id)
    EditText edHsId;
    @BindView(R.id.ed_ks_id)
    EditText edKsId;
    @BindView(R.id.ed_check)
    CheckBox edCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.ed_sex)
    TextView edSex;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    /**
     * Created in initView; it submits the application and requests the code, and this activity
     * implements the success() and fail() view callbacks for it.
     */
    private ApplyInfoPresenter presenter;
    /**
     * Shared loading dialog: shown just before the application is submitted and dismissed by
     * success() or fail().
     */
    private Dialog dialog;
    /**
     * Seconds left in the resend countdown; the handler decrements it and puts it back to 60 on
     * reaching zero, so the next request starts a full countdown again.
     */
    private int time = 60;
    private KfPresenter kfPresenter;
    /**
     * Stays null until getKf receives a non-null contact, which is why onDestroy checks it before
     * dismissing.
     */
    private CustomerServiceDialog kfdialog;
    /**
     * 倒计时
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Each tick shows the current value and then decrements, so starting from 60 the label
            // reads 60 down to 1, one second apart; on the tick where time becomes 0 the button is
            // re-enabled instead of another message being posted.
            tvSendCode.setText(time + "秒后重发");
            time--;
            if (time == 0) {
                tvSendCode.setText("重新获取");
                tvSendCode.setEnabled(true);
                // Drops any queued tick so nothing keeps counting after the reset.
                handler.removeCallbacksAndMessages(null);
                time = 60;
            } else {
                handler.sendMessageDelayed(new Message(), 1000);
            }
            return false;
        }
    });

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_info;
    }

    @Override
    protected void initView() {
        // Binding has to come before addTextChangedListener, which needs edAge to be assigned.
        ButterKnife.bind(this);
        kfPresenter=new KfPresenter(this);
        setTitle("申请认证");
        setRightImg(R.mipmap.icon_kf);
        setRightStr("客服");
        dialog = new LoadingDialog.Builder(this).setMessage("").create();
        // The title bar's right action asks for customer-service contacts; the reply arrives in
        // getKf.
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kfPresenter.getKf();
            }
        });
        edAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Values above 100 clear the field, e.g. typing 150 leaves it empty; setText
                // re-runs this watcher, but empty text passes both checks, so the recursion stops
                // there.
                if (!TextUtils.isEmpty(edAge.getText().toString())) {
                    if (Integer.parseInt(edAge.getText().toString()) > 100) {
                        ToastUtils.getInstanc(ApplyInfoActivity.this).showToast("请输入0-100以内的数字");
                        edAge.setText("");
                    }
                }
                // A multi-digit entry starting with 0 collapses to a single 0, e.g. 05 becomes 0;
                // the re-triggered call then sees one character and changes nothing.
                if (edAge.getText().toString().trim().length() > 1) {
                    if (Integer.parseInt(edAge.getText().toString().trim().substring(0, 1)) == 0) {
                        edAge.setText("0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        presenter = new ApplyInfoPresenter(this, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued countdown messages keeps the handler from writing to tvSendCode after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if(kfdialog!=null){
            kfdialog.dismiss();
            kfdialog.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @OnClick({R.id.ed_location, R.id.tv_yhxy, R.id.ed_sex, R.id.tv_send_code,R.id.tv_join})
    public void onViewClicked(View view) {
        // Read once up front because both the submit branch and the send-code branch check the
        // same phone number.
        String phone = edPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_join:
                String lc = edLc.getText().toString().trim();
                String age = edAge.getText().toString().trim();
                String sex = edSex.getText().toString().trim();
                String dyid = edDyid.getText().toString().trim();
                String hsid = edHsId.getText().toString().trim();
                String ksid = edKsId.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure with a toast: sex,
                // phone present, phone format, code present, then the agreement checkbox.
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.getInstanc(this).showToast("性别不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.getInstanc(this).showToast("电话不能为空");
                    return;
                }
                if (!Utlis.isMobile(phone)) {
                    ToastUtils.getInstanc(this).showToast("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.getInstanc(this).showToast("验证码不能为空");
                    return;
                }
                if (edCheck.isChecked()) {
                    // Only the exact option 男 maps to 0; any other selected text sends 1.
                    int sexCode = 0;
                    if (!sex.equals("男")) {
                        sexCode = 1;
                    }
                    JSONObject obj = new JSONObject();
                    try {
                        // City is always sent, even as an empty string when no city was picked;
                        // the optional text fields below are added only when non-empty, and age is
                        // sent as a number rather than text.
                        obj.put("city", edLocation.getText().toString());
                        obj.put("checkCode", code);
                        if (!TextUtils.isEmpty(lc)) {
                            obj.put("nickname", lc);
                        }
                        obj.put("mobile", phone);
                        if (!TextUtils.isEmpty(age)) {
                            obj.put("age", Integer.parseInt(age));
                        }
                        obj.put("sex", sexCode);
                        if (!TextUtils.isEmpty(dyid)) {
                            obj.put("douyinId", dyid);
                        }
                        if (!TextUtils.isEmpty(ksid)) {
                            obj.put("kuaishouId", ksid);
                        }

                        if (!TextUtils.isEmpty(hsid)) {
                            obj.put("volcanoId", hsid);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The loading dialog stays up until the presenter reports back through
                    // success() or fail().
                    dialog.show();
                    presenter.applyInfo(obj.toString());
                } else {
                    ToastUtils.getInstanc(this).showToast("请勾选《用户服务协议》");
                }
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.getInstanc(this).showToast("电话不能为空");
                    return;
                }
                if (!Utlis.isMobile(phone)) {
                    ToastUtils.getInstanc(this).showToast("请输入正确手机号");
                    return;
                }
                // Disabling the button before the first tick stops repeated taps from starting
                // parallel countdowns; the handler re-enables it when the count reaches zero.
                tvSendCode.setEnabled(false);
                // A zero delay makes the first tick show 60 immediately.
                handler.sendMessageDelayed(new Message(), 0);
                presenter.getRegisterCode(phone);
                break;
            case R.id.ed_sex:
                hideInput();
                PopSex popSex = new PopSex(this);
                popSex.showAtLocation(edSex, Gravity.BOTTOM, 0, 0);
                // The picked text goes straight into edSex, and submission later checks only that
                // it is non-empty.
                popSex.setPopClickOnSex(new PopSex.PopClickOnSex() {
                    @Override
                    public void onClickStr(String str) {
                        edSex.setText(str);
                    }
                });
                break;
            case R.id.ed_location:
                hideInput();
                // Request code 300 is matched in onActivityResult to read the chosen city.
                startActivityForResult(new Intent(this, CityPickerActivity1.class), 300);
                break;
            case R.id.tv_yhxy:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, in which case there is no
     * window token to hide the keyboard from.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                if (resultCode == RESULT_OK) {
                    edLocation.setText(data.getStringExtra("city"));
                }
                break;
        }
        // Result code 33 is handled whatever the request code, and it also fills the city from the
        // returned extra.
        switch (resultCode) {
            case 33:
                edLocation.setText(data.getStringExtra("city"));
                break;
        }
    }

    @Override
    public void success() {
        dialog.dismiss();
        // Pressing the dialog's button closes this activity, ending the application flow.
        AddSuccessWorkDialog successDialog= new AddSuccessWorkDialog(this,"提交成功",true);
        successDialog.setData("提交成功", true, true, "返回", "待平台审核");
        successDialog.setBtnClick(new AddSuccessWorkDialog.BtnClick() {
            @Override
            public void okClick() {
                finish();
            }
        });
        successDialog.show();
    }

    @Override
    public void fail() {
        dialog.dismiss();
    }

    @Override
    public void getKf(Hxlxfs contact) {
        // A null contact shows nothing; otherwise the phone and the two account fields are copied
        // into a ContactBean for the dialog.
        if (contact != null) {
            ContactBean contactBean=new ContactBean();
            contactBean.setPhone(contact.getMobile());
            contactBean.setQq(contact.getQqAccount());
            contactBean.setWx(contact.getWxAccount());
            kfdialog = new CustomerServiceDialog(this ,contactBean);
            kfdialog.show();
        }
    }
}
