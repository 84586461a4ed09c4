/*
 * Shows a popup for entering a nickname over an activity. The constructor inflates the layout,
 * binds its views through ButterKnife and wires both buttons, and the caller registers a BtnClick
 * listener with setBtnClick. Confirm trims the entry and rejects an empty value with a toast;
 * otherwise it passes the trimmed text to the listener and dismisses. Cancel just dismisses.
 * showAtLocation first sizes the popup and dims the host window, and the dismiss listener
 * registered there restores it.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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

public class PopChangeUserName extends PopupWindow {

    @BindView(R.id.ed_gs)
    EditText edGs;

    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;

    @BindView(R.id.tv_pass)
    TextView tvPass;
    private Activity activity;
    private BtnClick btnClick;
    public PopChangeUserName(Activity activity) {
        this.activity =activity;
        View view= LayoutInflater.from(this.activity).inflate(R.layout.pop_change_user_name,null);
        // Binding must come before initView, which dereferences the bound views; the source is the
        // inflated view, not the popup itself.
        ButterKnife.bind(this,view);
        setContentView(view);
        initView();
    }

    private void initView() {
        tvNoPass.setText("取消");
        tvPass.setText("确定");
        // With no listener set, a confirm tap does nothing, not even the empty check; input of
        // only spaces counts as empty after trim.
        tvPass.setOnClickListener((v)->{
            if(btnClick!=null){
                if(TextUtils.isEmpty(edGs.getText().toString().trim())){
                    ToastUtils.getInstanc(activity).showToast("昵称不能为空");
                    return;
                }
                btnClick.btnClick(edGs.getText().toString().trim());
                dismiss();
            }
        });
        tvNoPass.setOnClickListener((v)->
            dismiss()
        );
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Callback for the confirmed nickname.
     */
    public interface BtnClick{
        void btnClick(String nickName);
    }


    private void setBgDrack(){
        // Width is 80% of the display width, truncated to int: a 1080 px display gives 864 px.
        this.setWidth((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置弹窗动画
        this.setAnimationStyle(R.style.AnimationLeft);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Alpha 0.4 on the host window plus FLAG_DIM_BEHIND fades the activity until onDismiss
        // sets alpha back to 1 and clears the flag.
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
        // Size, flags and the dismiss listener are applied before the super call so they hold when
        // the window appears; each show applies them again.
        setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
}
