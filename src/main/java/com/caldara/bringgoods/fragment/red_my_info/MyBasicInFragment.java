/*
 * Shows the logged-in user's profile in a read-only form and lets the user edit and save it, along
 * with the authorization status for the linked video platforms and a shop-session expiry.
 * onCreateView binds the views, locks the input fields, shows a loading dialog and asks the two
 * presenters for the session and the profile. The presenters answer through setSession, setHrInfo
 * or fail, and both setHrInfo and fail close the dialog. A BusMode event of type 1 unlocks the
 * form and shows the save button. Saving sends the edited profile plus any pending goods-type
 * selection, and setXgs locks the form again once the update succeeds. The city and goods-type
 * screens return their choices through onActivityResult, while Douyin authorization codes arrive
 * over EventBus and are forwarded to the presenter.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.TbkSqActivity;
import com.caldara.bringgoods.activity.red_my.CargoFieldActivity;
import com.caldara.bringgoods.contract.DeliveryDetailsContract;
import com.caldara.bringgoods.contract.MyBasicInFragmentContract;
import com.caldara.bringgoods.dialog.BtnClick;
import com.caldara.bringgoods.dialog.InvalidInvitationCodeDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.BusMode;
import com.caldara.bringgoods.mode.HrInfo;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.PutDhly;
import com.caldara.bringgoods.mode.Session;
import com.caldara.bringgoods.pop.PopSex;
import com.caldara.bringgoods.presenter.DeliveryDetailsPresenter;
import com.caldara.bringgoods.presenter.MyBasicInFragmentPresenter;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBasicInFragment extends BaseFragment implements MyBasicInFragmentContract.View, DeliveryDetailsContract.View {
    /**
     * Optional. When it is set, onCreateView registers the inflated root with the pager for
     * position 0. The no-argument constructor leaves it null, so that step is skipped.
     */
    private WrapContentHeightViewPager pager;

    public MyBasicInFragment() {
    }

    public MyBasicInFragment(WrapContentHeightViewPager pager) {
        this.pager = pager;

    }

    /**
     * Assigned only in setHrInfo. The goods-type click and modifyUserInfo both read it, so they
     * depend on the profile request having already answered.
     */
    private HrInfoBean hrInfoBean;

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.tv_hight)
    EditText tvHight;
    @BindView(R.id.tv_weight)
    EditText tvWeight;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_fs_num)
    TextView tvFsNum;
    @BindView(R.id.tv_ks_id)
    EditText tvKsId;
    @BindView(R.id.tv_fs_num_ks)
    TextView tvFsNumKs;
    @BindView(R.id.tv_fs_num_hs)
    TextView tvFsNumHs;
    @BindView(R.id.tv_dhly)
    TextView tvDhly;

    @BindView(R.id.tv_dhly1)
    TextView tvDhly1;
    @BindView(R.id.tv_szd)
    TextView tvSzd;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ed_my)
    TextView edMy;
    @BindView(R.id.tv_dq_date)
    TextView tvDqDate;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.ed_wx)
    EditText edWx;
    @BindView(R.id.ed_qq)
    EditText edQq;
    @BindView(R.id.tv_jj)
    EditText tvJj;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_sq_dy)
    TextView tvSqDy;
    @BindView(R.id.tv_sq_hs)
    TextView tvSqHs;
    /**
     * Loading dialog created in onCreateView. It is dismissed by setHrInfo, by fail, and again in
     * onDestroy.
     */
    private Dialog dialog;
    private MyBasicInFragmentPresenter presenter;
    private DeliveryDetailsPresenter detailsPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_basic_in, container, false);
        ButterKnife.bind(this, view);
        // The city field stays disabled until an edit event of type 1 enables it, so tapping it
        // cannot open the city picker while the form is read-only.
        tvSzd.setEnabled(false);
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which would happen if the view is recreated while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (pager != null) {
            pager.setObjectForPosition(view, 0);

        }

        // The session result is delivered to setSession and fills in the shop account and its
        // expiry date.
        detailsPresenter = new DeliveryDetailsPresenter(this);
        detailsPresenter.getSession();
        dialog = new LoadingDialog.Builder(getActivity()).setMessage("数据加载中...").create();
        dialog.show();
        // These fields start locked. onEventEd unlocks them and setXgs locks them again.
        noEidt(tvAge);
        noEidt(tvHight);
        noEidt(tvWeight);
        noEidt(tvJj);
        noEidt(tvKsId);
        noEidt(edWx);
        noEidt(edQq);
        // Created once per view and used later by the authorization dialog's button.
        douYinOpenApi = DouYinOpenApiFactory.create(this.getActivity());
        tvDhly1.setEnabled(false);

        presenter = new MyBasicInFragmentPresenter(this);
        // The answer arrives in setHrInfo, which fills the form, or in fail. Both of them dismiss
        // the loading dialog.
        presenter.getHrInfo(MyApplication.getLoginUser().getUserId());
        tvAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any value over 100 shows a toast and clears the field. For example, typing "150"
                // leaves the field empty, and the watcher then runs again on the empty text and
                // stops.
                if (!TextUtils.isEmpty(tvAge.getText().toString())) {
                    if (Integer.parseInt(tvAge.getText().toString()) > 100) {
                        ToastUtils.getInstanc(getActivity()).showToast("请输入0-100以内的数字");
                        tvAge.setText("");
                    }
                }
                // Collapses a leading zero. For example, "05" has first digit 0 and becomes "0".
                // The re-entered watcher then sees a length of 1 and leaves it alone.
                if (tvAge.getText().toString().trim().length() > 1) {
                    int firstDigit = Integer.parseInt(tvAge.getText().toString().trim().substring(0, 1));
                    if (firstDigit == 0) {
                        tvAge.setText("0");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //是否编辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEd(BusMode mode) {
        if (mode.getType() == 1) {
            tvSzd.setEnabled(true);
            Drawable addIcon = this.getResources().getDrawable(R.mipmap.add);
            if (addIcon != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are
                // set before attaching the icon.
                addIcon.setBounds(0, 0, addIcon.getMinimumHeight(), addIcon.getMinimumWidth());
                tvDhly1.setCompoundDrawables(null, null, addIcon, null);
                tvDhly1.setCompoundDrawablePadding(20);
                tvDhly1.setEnabled(true);
            }
            tvSex.setEnabled(true);
            // Each okEidt call requests focus, so the last call would leave focus on edQq.
            // showSoftInputFromWindow then moves focus back to tvName.
            okEidt(tvName);
            okEidt(tvAge);
            okEidt(tvHight);
            okEidt(tvWeight);
            okEidt(tvJj);
            okEidt(tvKsId);
            okEidt(edWx);
            okEidt(edQq);
            tvSave.setVisibility(View.VISIBLE);
            tvSzd.setHint("请选择");

            Drawable rightIcon = requireActivity().getDrawable(R.mipmap.icon_right);
            if (rightIcon != null) {
                rightIcon.setBounds(0, 0, rightIcon.getMinimumHeight(), rightIcon.getMinimumWidth());
                tvSzd.setCompoundDrawables(null, null, rightIcon, null);
            }
            showSoftInputFromWindow(tvName);
            // Places the cursor after any existing name text.
            tvName.setSelection(tvName.getText().length());
            // The keyboard is shown after a 200 ms delay, once the focus changes above have been
            // applied to the view.
            tvName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(tvName, InputMethodManager.SHOW_IMPLICIT);

                }
            }, 200);


        }

    }

    //禁止编辑
    private void noEidt(EditText textView) {
        textView.setHint("");
        textView.setEnabled(false);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
    }

    /**
     * Restores the placeholder hint and makes the field focusable and enabled. It also requests
     * focus, which is why the call order in onEventEd matters.
     */
    private void okEidt(EditText editText) {
        editText.setHint("请输入");
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.setEnabled(true);
        editText.requestFocus();
    }

    /**
     * Does not show the keyboard by itself. It focuses the field and switches it to plain text
     * input, and the delayed runnable in onEventEd opens the keyboard.
     */
    private static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }

    }

    /**
     * JSON of a PutDhly built when the goods-type screen returns a selection. It stays empty until
     * then, and upType sends nothing while it is empty.
     */
    private String dhlyType = "";
    private DouYinOpenApi douYinOpenApi;

    @OnClick({R.id.tv_dhly1, R.id.tv_szd, R.id.tv_save, R.id.tv_sq, R.id.tv_sq_dy, R.id.tv_sex, R.id.tv_sq_hs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //保存自己的信息
            case R.id.tv_save:
                // upType runs even when modifyUserInfo returns early on a validation toast. A
                // pending goods-type change is therefore still sent when the name or age is empty.
                modifyUserInfo();
                upType();
                break;
            //点击选择带货类型
            case R.id.tv_dhly1:
                // Passes the current goods types as JSON under "typeList" using request code 303.
                // onActivityResult matches this screen by resultCode 303, not by the request code.
                startActivityForResult(new Intent(getActivity(), CargoFieldActivity.class).putExtra("typeList", new Gson().toJson(hrInfoBean.getGoodsTypes())), 303);
                break;

            //点击地址选择
            case R.id.tv_szd:
                hideInput();
                // Request code 33. The chosen city comes back under the "city" extra, or through
                // the setCity event.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity1.class), 33);
                break;
            //点击跳转到授权页
            case R.id.tv_sq:
                startActivity(new Intent(getActivity(), TbkSqActivity.class));
                // The session is requested again right after the shop authorization screen is
                // started, not when the user returns from it.
                detailsPresenter.getSession();
                break;
            //抖音火山授权
            case R.id.tv_sq_dy:
            case R.id.tv_sq_hs:
                InvalidInvitationCodeDialog authDialog = new InvalidInvitationCodeDialog(getActivity(), "抖音、火山相关数据（如粉丝量）需您授权后方可获得！\n温馨提示：抖音、火山授权的有效期为180日，有效期截止后需重新进行授权！", "立即授权");
                authDialog.setPopClick(new BtnClick() {
                    @Override
                    public void btnClick() {
                        // Asks for user info and the fans list. The result comes back as an
                        // Authorization.Response event handled by getDyCode.
                        Authorization.Request request = new Authorization.Request();
                        request.scope = "user_info,fans.list";
                        request.state = "ww";

                        douYinOpenApi.authorize(request);
                        authDialog.dismiss();
                    }
                });
                authDialog.show();
                break;
            //点击选择性别
            case R.id.tv_sex:
                hideInput();
                PopSex popSex = new PopSex(getActivity());
                popSex.showAtLocation(tvSex, Gravity.BOTTOM, 0, 0);
                // The chosen string is written straight into tvSex. modifyUserInfo later converts
                // it to a number with Utlis.intSex.
                popSex.setPopClickOnSex(new PopSex.PopClickOnSex() {
                    @Override
                    public void onClickStr(String str) {
                        tvSex.setText(str);
                    }
                });

                break;
        }

    }

    protected void hideInput() {
        // Uses the window's decor view token. When no decor view exists yet, peekDecorView returns
        // null and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Sends the goods-type JSON only when a selection was made since the last time the form
     * loaded.
     */
    private void upType() {
        if (!TextUtils.isEmpty(dhlyType)) {

            presenter.putDhly(dhlyType);
        }
    }

    //修改用户信息
    private void modifyUserInfo() {
        HrInfo hrInfo = new HrInfo();
        hrInfo.setId(hrInfoBean.getId());
        String name = tvName.getText().toString().trim();
        String age = tvAge.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc(getActivity()).showToast("昵称不能为空");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            ToastUtils.getInstanc(getActivity()).showToast("年龄不能为空");
            return;
        }
        // The age watcher keeps this value between 0 and 100.
        hrInfo.setAge(Integer.parseInt(age));
        hrInfo.setNickName(name);
        hrInfo.setSex(Utlis.intSex(tvSex.getText().toString().trim()));
        String weight = tvWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight)) {
            hrInfo.setWeight(Integer.parseInt(weight));
        }
        String height = tvHight.getText().toString().trim();
        if (!TextUtils.isEmpty(height)) {
            hrInfo.setHeight(Integer.parseInt(height));
        }
        hrInfo.setWxAccount(edWx.getText().toString().trim());
        hrInfo.setQqAccount(edQq.getText().toString().trim());
        hrInfo.setIntroduction(tvJj.getText().toString().trim());
        hrInfo.setCity(tvSzd.getText().toString().trim());
        hrInfo.setKuaishouId(tvKsId.getText().toString().trim());
        presenter.modifyUserInfo(hrInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this branch runs for request 33 with RESULT_OK, or for any
        // request whose resultCode is 33. For example, request 303 with resultCode 33 still lands
        // here.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK || resultCode == 33) {
            if (data != null) {
                tvSzd.setText(data.getStringExtra("city"));
            }
        } else if (resultCode == 303) {
            if (data != null) {
                Type listType = new TypeToken<ArrayList<HrInfoBean.GoodsTypesBean>>() {
                }.getType();
                // Builds the display text with two spaces after each name. For example, two types
                // named A and B show as "A  B  ".
                List<HrInfoBean.GoodsTypesBean> goodsTypes = GsonUtils.getBeanList(data.getStringExtra("type"), listType);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < goodsTypes.size(); i++) {
                    sb.append(goodsTypes.get(i).getName() + "  ");
                }
                // The selection is wrapped with the user id and serialized into dhlyType. It is
                // only sent when the user saves.
                PutDhly putDhly = new PutDhly();
                putDhly.setAreas(goodsTypes);
                putDhly.setUserId(MyApplication.getLoginUser().getUserId());
                dhlyType = new Gson().toJson(putDhly);
                // Updating the bean means that reopening the goods-type screen passes the new
                // selection in as typeList.
                hrInfoBean.setGoodsTypes(goodsTypes);
                tvDhly.setText(sb.toString());
            }
        }

    }


    /**
     * Called after a successful profile update. It reverses everything onEventEd enabled: fields
     * locked, icons removed, save hidden, city hint cleared.
     */
    @Override
    public void setXgs(HrInfo hrInfo) {  //禁止编辑
        tvSzd.setEnabled(false);
        tvDhly1.setEnabled(false);
        tvDhly1.setCompoundDrawables(null, null, null, null);
        noEidt(tvName);
        tvSex.setEnabled(false);
        noEidt(tvAge);
        noEidt(tvHight);
        noEidt(tvWeight);
        noEidt(tvJj);
        noEidt(tvKsId);
        noEidt(edWx);
        noEidt(edQq);
        tvSave.setVisibility(View.GONE);
        tvSzd.setHint("");
        tvSzd.setCompoundDrawables(null, null, null, null);
        ToastUtils.getInstanc(getContext()).showToast("修改成功");

    }

    @Override
    public void setHrInfo(HrInfoBean hrInfoBean) {
        this.hrInfoBean = hrInfoBean;
        EventBus.getDefault().post(this.hrInfoBean);
        if (this.hrInfoBean.getNickName() != null) {
            tvName.setText(this.hrInfoBean.getNickName());
        }
        // A sex of 0 shows as 男 and any other value shows as 女.
        if (this.hrInfoBean.getSex() == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        // Appending "" turns the number into text. TextView.setText(int) would instead treat the
        // number as a string resource id.
        tvAge.setText(this.hrInfoBean.getAge() + "");
        tvHight.setText(this.hrInfoBean.getHeight() + "");
        tvWeight.setText(this.hrInfoBean.getWeight() + "");
        tvDj.setText(Utlis.getDj(this.hrInfoBean.getLevel()));
        if (this.hrInfoBean.getMobile() != null) {
            edPhone.setText(this.hrInfoBean.getMobile());
        } else {
            edPhone.setText("");
        }

        if (this.hrInfoBean != null) {
            edWx.setText(this.hrInfoBean.getWxAccount());
        } else {
            edWx.setText("");
        }
        if (this.hrInfoBean.getQqAccount() != null) {
            edQq.setText(this.hrInfoBean.getQqAccount());
        } else {
            edQq.setText("");
        }
        if (this.hrInfoBean.getCity() != null) {
            tvSzd.setText(this.hrInfoBean.getCity());
        } else {
            tvSzd.setText("");
        }
        if (this.hrInfoBean.getIntroduction() != null) {
            tvJj.setText(this.hrInfoBean.getIntroduction());
        }


        // The fan counts arrive as strings and go through Integer.parseInt; a null or empty one
        // counts as 0. A non-numeric value throws here, before the loading dialog is dismissed.
        tvFsNum.setText("粉丝" + Utlis.getFs(TextUtils.isEmpty(this.hrInfoBean.getDouyinFans()) ? 0 : Integer.parseInt(this.hrInfoBean.getDouyinFans())));

        if (this.hrInfoBean.getKuaishouId() != null) {
            tvKsId.setText(this.hrInfoBean.getKuaishouId().trim());
        } else {
            // A missing Kuaishou id is shown as a single backslash.
            tvKsId.setText("\\");
        }
        // A single flag controls both the Douyin and the Huoshan buttons. A value of 0 shows them
        // as clickable "授权" buttons, and any other value disables them as "已授权".
        if (this.hrInfoBean.getDouyinAuth() == 0) {
            tvSqDy.setText("授权");
            tvSqDy.setBackground(getContext().getDrawable(R.drawable.btn_shape));
            tvSqHs.setText("授权");
            tvSqHs.setBackground(getContext().getDrawable(R.drawable.btn_shape));
        } else {
            tvSqHs.setEnabled(false);
            tvSqDy.setEnabled(false);
            tvSqDy.setText("已授权");
            tvSqDy.setBackground(getContext().getDrawable(R.drawable.btn_shape_no));
            tvSqHs.setText("已授权");
            tvSqHs.setBackground(getContext().getDrawable(R.drawable.btn_shape_no));
        }
        tvFsNumKs.setText("粉丝" + Utlis.getFs(TextUtils.isEmpty(this.hrInfoBean.getKuaishouFans()) ? 0 : Integer.parseInt(this.hrInfoBean.getKuaishouFans())));
        tvFsNumHs.setText("粉丝" + Utlis.getFs(TextUtils.isEmpty(this.hrInfoBean.getHuoshanFans()) ? 0 : Integer.parseInt(this.hrInfoBean.getHuoshanFans())));
        // Rebuilds the goods-type text from the bean, joining names with two spaces and skipping
        // null entries. A null list leaves the text empty.
        tvDhly.setText("");
        List<HrInfoBean.GoodsTypesBean> goodsTypes = this.hrInfoBean.getGoodsTypes();
        StringBuilder sb = new StringBuilder();
        if (goodsTypes != null) {
            for (HrInfoBean.GoodsTypesBean bean : goodsTypes) {
                if (bean != null) {
                    sb.append(bean.getName() + "  ");
                }
            }
        }
        tvDhly.setText(sb.toString());
        // The loading dialog closes only after every field has been filled. An exception earlier
        // in this method would leave it open.
        dialog.dismiss();
    }

    //抖音
    @Override
    public void setDySq() {
        tvSqHs.setEnabled(false);
        tvSqDy.setEnabled(false);
        tvSqDy.setText("已授权");
        tvSqDy.setBackground(getContext().getDrawable(R.drawable.btn_shape_no));
        tvSqHs.setText("已授权");
        tvSqHs.setBackground(getContext().getDrawable(R.drawable.btn_shape_no));
    }




    @Override
    public void fail() {
        if (dialog != null) {

            dialog.dismiss();
        }
    }

    //淘宝授权到期
    @Override
    public void setSession(Session session) {
        if (session != null) {
            //已授权
            edMy.setText(session.getTbSessionId());
            tvDqDate.setText(Utlis.getFromYYYYMMDD(session.getExpireTime()) + "  到期");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCity(City city) {
        if (city != null) {
            tvSzd.setText(city.getName());
        }
    }

    //获取跳转授权信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDyCode(Authorization.Response response) {
        if (response != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
                jsonObject.put("code", response.authCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.getDySq(jsonObject.toString());
        }

    }

    /**
     * Required by DeliveryDetailsContract.View. This screen uses only the session callback from
     * that contract.
     */
    @Override
    public void setDeliveryDetails(HashMap<String, String> map) {

    }

    @Override
    public void setHrLxfs(Hxlxfs hxlxfs) {

    }
}
