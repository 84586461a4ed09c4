/*
 * Asks for a reason in a popup with a settable title and a live character counter, and passes the
 * trimmed text to a BtnClick listener on confirm. The constructor inflates the layout, binds the
 * views with ButterKnife and then wires the counter and both buttons, so setTitle and setBtnClick
 * work right after construction. Confirm with empty or blank text shows a toast and leaves the
 * popup open; cancel only dismisses. showAtLocation dims the host activity and sizes the popup
 * before showing, and dismissal undoes the dimming.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.utlis.ToastUtils;

public class PopCjWtgMessage extends PopupWindow {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ed_bz)
    EditText edBz;

    @BindView(R.id.tv_length_num)
    TextView tvLengthNum;

    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;

    @BindView(R.id.tv_pass)
    TextView tvPass;
    private Activity activity;
    private BtnClick btnClick;

    public PopCjWtgMessage(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(this.activity).inflate(R.layout.pop_cj_wtg_mesage, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        initView();
    }

    private void initView() {
        tvPass.setText("确定");
        tvNoPass.setText("取消");
        edBz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count uses the untrimmed text, while confirm submits the trimmed one: "ab  "
                // shows 4/50 but sends "ab". The /50 suffix is only a label, and nothing in this
                // class caps the length. Until the first edit, the counter shows whatever the
                // layout gives it.
                tvLengthNum.setText(edBz.getText().toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm does nothing, not even the empty check.
                if (btnClick != null) {
                    if (!TextUtils.isEmpty(edBz.getText().toString().trim())) {
                        btnClick.btnClick(edBz.getText().toString().trim());
                        dismiss();
                    } else {
                        ToastUtils.getInstanc(activity).showToast("请填写未通过原因");
                    }

                }
            }
        });
        tvNoPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setTitle(String message) {
        // title is bound in the constructor, so this can be called before the popup is shown.
        this.title.setText(message);
    }

    public interface BtnClick {
        void btnClick(String message);
    }


    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }


    private void setBgDrack() {
        // 80% of the display width, truncated to int: 1080 px gives 864.
        this.setWidth((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置弹窗动画
        this.setAnimationStyle(R.style.AnimationLeft);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Runs before super so that the dim, size and focus settings apply to this show.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
}
