/*
 * Shows the logged-in user's profile and lets the user edit the contact fields. initView binds the
 * views, shows a loading dialog and asks CompanyPresenter for the data. The presenter answers
 * through the CompanyContract.View callbacks setInfo or fail, and both of them close the dialog.
 * The title bar's right button switches the screen into edit mode and shows the OK button. OK
 * builds a FactoryChangeInfoBean, sends it through modifyUserInfo and locks the fields again.
 * Tapping the city field opens a city picker, and its answer comes back in onActivityResult.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.contract.CompanyContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.mode.CompanyInfoBean;
import com.caldara.bringgoods.mode.FactoryChangeInfoBean;
import com.caldara.bringgoods.presenter.CompanyPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;

public class PersonalInformationActivity extends BaseActivity implements CompanyContract.View {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_wwh)
    EditText edWwh;
    @BindView(R.id.ed_wx)
    EditText edWx;
    @BindView(R.id.ed_QQ)
    EditText edQQ;
    @BindView(R.id.ed_bq)
    EditText edBq;
    @BindView(R.id.ed_dj)
    TextView edDj;
    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;
    @BindView(R.id.tv_gsfs)
    TextView tvGsfs;
    @BindView(R.id.tv_gsfs_idcar)
    TextView tvGsfsIdcar;
    @BindView(R.id.tv_xyscar)
    TextView tvXyscar;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.iv_zz1)
    ImageView ivZz1;
    @BindView(R.id.iv_zz2)
    ImageView ivZz2;
    @BindView(R.id.tv_sqrxm)
    TextView tvSqrxm;
    @BindView(R.id.tv_sqr_phone)
    TextView tvSqrPhone;
    @BindView(R.id.tv_sqr_idcar)
    TextView tvSqrIdcar;
    @BindView(R.id.tv_idcar)
    TextView tvIdcar;
    @BindView(R.id.iv_idcar1)
    ImageView ivIdcar1;
    @BindView(R.id.iv_idcar2)
    ImageView ivIdcar2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ed_location)
    TextView edLocation;
    /**
     * The loading dialog stays up while the profile request runs. setInfo, fail or onDestroy
     * dismisses it.
     */
    private Dialog dialog;
    private CompanyPresenter presenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initData() {

    }
    /**
     * Clearing both focus flags stops the field from taking focus by touch or by keyboard, so its
     * text stays visible but cannot be edited.
     */
    private void noEidt(EditText editText){
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }
    /**
     * Sets both flags back and takes focus. When several fields are unlocked one after another,
     * the last call keeps the focus.
     */
    private void okEidt(EditText editText){
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("个人资料");
        setRightStr("编辑");
        // The dialog is created before the request goes out, so setInfo and fail always find it.
        dialog = new LoadingDialog.Builder(this).create();
        presenter=new CompanyPresenter(this);
        dialog.show();
        // The result comes back asynchronously through setInfo or fail.
        presenter.getInfo();
        // City, phone, QQ, Wangwang, WeChat and name start read-only.
        edLocation.setEnabled(false);
        noEidt(edPhone);
        noEidt(edQQ);
        noEidt(edWwh);
        noEidt(edWx);
        noEidt(edName);
        // The right button enters edit mode. The OK handler in onViewClicked reverses each change
        // made here.
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the Edit label while editing. The OK branch sets it back.
                setRightStr("");
                tvOk.setVisibility(View.VISIBLE);
                edLocation.setEnabled(true);
                okEidt(edPhone);
                okEidt(edQQ);
                okEidt(edWwh);
                okEidt(edWx);
                // edName is unlocked last, so its requestFocus runs after the other fields and the
                // name field ends up focused. The same call also forces plain text input.
                showSoftInputFromWindow(edName);
                // Puts the cursor after the existing name instead of at the start.
                edName.setSelection(edName.getText().length());
                // The 200 ms delay lets edName finish taking focus before the input method is
                // asked to show the keyboard for it.
                edName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(edName,InputMethodManager.SHOW_IMPLICIT);
                    }
                },200);

            }
        });
    }

    /**
     设置editText可编辑
     */
    private static void showSoftInputFromWindow(EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Replaces any input type the layout set for this field with plain text.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }


    /**
     * Bound by the ViewBinding class to both the city field and the OK button, which are told
     * apart by view id.
     */
    @OnClick({R.id.ed_location, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_location:
                Intent intent=new Intent(this, CityPickerActivity1.class);
                // Request code 33 is the value that onActivityResult checks for.
                startActivityForResult(intent,33);
                break;

            case R.id.tv_ok:
                // change() builds and sends the request, then this branch puts the screen back
                // into the read-only state that initView set.
                change();
                tvOk.setVisibility(View.GONE);
                setRightStr("编辑");
                edLocation.setEnabled(false);
                noEidt(edPhone);
                noEidt(edQQ);
                noEidt(edWwh);
                noEidt(edWx);
                noEidt(edName);
                break;
        }
    }
    /**
     * Created on the first save, then reused for every later save.
     */
    private FactoryChangeInfoBean factoryChangeInfoBean;

    private void change() {
        // The bean is reused across saves, so an empty QQ or WeChat field sets its value back to
        // null, which leaves it out of the request as on a first save.
        if (factoryChangeInfoBean ==null){
            factoryChangeInfoBean =new FactoryChangeInfoBean();
        }
        // The name is trimmed, so a name of only spaces, such as "  ", becomes "" and is rejected
        // with a toast.
        String name=edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.getInstanc(this).showToast("用户名不能为空");
            return;
        }
        // The Wangwang text is not trimmed, so only a truly empty field is rejected and "  "
        // passes this check.
        String ww=edWwh.getText().toString();
        if (TextUtils.isEmpty(ww)){
            ToastUtils.getInstanc(this).showToast("旺旺号不能为空");
            return;
        }
          // The bean is filled only after both checks pass, so a rejected save leaves the values
          // from the previous save unchanged.
          factoryChangeInfoBean.setNickName(name);
          factoryChangeInfoBean.setWangwang(ww);
          factoryChangeInfoBean.setCity(edLocation.getText().toString().trim());

        String qq=edQQ.getText().toString().trim();
        factoryChangeInfoBean.setQqAccount(TextUtils.isEmpty(qq) ? null : qq);
        String wx=edWx.getText().toString().trim();
        factoryChangeInfoBean.setWxAccount(TextUtils.isEmpty(wx) ? null : wx);
        factoryChangeInfoBean.setMobile(edPhone.getText().toString().trim());
        // Requires a logged-in user; getLoginUser() returning null would throw here.
        factoryChangeInfoBean.setId(MyApplication.getLoginUser().getUserId());
        // The request is sent on every save that passes validation, even when no field has
        // changed.
        presenter.modifyUserInfo(factoryChangeInfoBean,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the city when request 33 comes back with RESULT_OK, or when any result arrives
        // with resultCode 33.
        if ((requestCode==33&&resultCode==RESULT_OK)||resultCode==33){
            if (data!=null){
                edLocation.setText(data.getStringExtra("city"));
            }


        }
    }

    @Override
    public void setInfo(CompanyInfoBean bean) {
        // The dialog is dismissed before the null check, so a null bean still closes it.
        dialog.dismiss();
        if (bean!=null){
            // Each photo path from the bean is added to a fixed server base URL and loaded into
            // its ImageView through GlideUtlis.
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096"+bean.getAgentIdCardPhotoB(),ivIdcar2);
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096"+bean.getAgentIdCardPhotoA(),ivIdcar1);
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096"+bean.getLicensePhotoA(),ivZz1);
            GlideUtlis.setUrl(this, "http://203.0.113.10:31096"+bean.getLicensePhotoB(),ivZz2);
            edName.setText(bean.getNickName());
            edLocation.setText(bean.getCity());
            edPhone.setText(bean.getMobile());
            edWwh.setText(bean.getWangwang());
            // WeChat and QQ are set only when the bean has a value, so a blank value leaves the
            // field's current text in place.
            if (!TextUtils.isEmpty(bean.getWxAccount())){
                edWx.setText(bean.getWxAccount());
            }
            if (!TextUtils.isEmpty(bean.getQqAccount())){
                edQQ.setText(bean.getQqAccount());
            }

            // Utlis.getDj turns the numeric level into the text shown.
            edDj.setText(Utlis.getDj(bean.getLevel()));
            tvGsmc.setText(bean.getStoreName());
            tvGsdz.setText(bean.getAddress());
            tvGsfs.setText(bean.getLegalPerson());
            tvGsfsIdcar.setText(bean.getLegalIdCard());
            tvXyscar.setText(bean.getLicenseNumber());
            tvSqrxm.setText(bean.getAgentName());
            tvSqrPhone.setText(bean.getAgentMobile());
            tvSqrIdcar.setText(bean.getAgentIdCard());

        }
    }

    @Override
    public void fail() {
        // Guarded in case fail is called when no dialog exists.
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (dialog!=null){
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
