/*
 * Collects a logistics company and a tracking number in a popup and hands both, trimmed, to a
 * BtnClick listener. The constructor inflates the layout, binds its views with ButterKnife and
 * wires confirm and cancel. Confirm checks the company first and then the number; on the first
 * empty one it shows a toast and the popup stays open. showAtLocation sizes the popup and dims the
 * host activity before showing, and dismissal restores full opacity.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.utlis.ToastUtils;

public class PopCjOrderXiaoxi extends PopupWindow {
    private Activity activity;

    private BtnClick btnClick;


    @BindView(R.id.ed_gs)
    EditText edGs;

    @BindView(R.id.ed_dh)
    EditText edDh;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;

    @BindView(R.id.tv_pass)
    TextView tvPass;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    public PopCjOrderXiaoxi(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(this.activity).inflate(R.layout.pop_cj_order_fh, null);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        initView();
    }

    private void initView() {
        tvNoPass.setText("取消");
        tvPass.setText("确定");
        tvPass.setOnClickListener((v) -> {
            // Validation and dismissal run only when a listener is set; with none, confirm is
            // ignored.
            if(btnClick!=null){
                if(TextUtils.isEmpty(edGs.getText().toString().trim())){
                    ToastUtils.getInstanc(activity).showToast("请输入物流公司");
                    return;
                }
                // Reached only after the company check passed, so with both fields empty only the
                // company toast shows.
                if(TextUtils.isEmpty(edDh.getText().toString().trim())){
                    ToastUtils.getInstanc(activity).showToast("请输入物流单号");
                    return;
                }
                btnClick.btnClick(edGs.getText().toString().trim(),edDh.getText().toString().trim());
                dismiss();
            }
        });
        tvNoPass.setOnClickListener((v) -> dismiss());
    }

    public interface BtnClick{
        void btnClick(String name,String number);
    }


    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }



    private void setBgDrack() {
        // 80% of the display width, truncated: 720 px gives 576.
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
        // Registered on every show; the setter replaces the earlier listener rather than adding
        // another.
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
        // Must precede the super call so that size, animation and focus apply to the window being
        // shown.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
}
