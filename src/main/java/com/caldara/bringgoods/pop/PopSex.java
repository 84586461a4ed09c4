/*
 * Bottom popup that offers two text choices and reports the tapped one through a callback. The
 * constructor inflates the layout, binds tvNan and tvNv with ButterKnife, then sets the size,
 * animation, dimming and dismiss behaviour. The activity window is dimmed as soon as the popup is
 * built, not when it is shown, and only the dismiss listener restores it. setPopClickOnSex must be
 * called before a choice is tapped, because the click handler calls the listener directly.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;

public class PopSex extends PopupWindow {
    /**
     * Must be an Activity: the constructor casts the context to it, and its window is dimmed and
     * later restored.
     */
    private Activity activity;
    private PopClickOnSex popClickOnSex;

    public void setPopClickOnSex(PopClickOnSex popClickOnSex) {
        this.popClickOnSex = popClickOnSex;
    }

    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;

    public PopSex(Context context) {
        activity = (Activity) context;
        // Inflated with a null parent, so the root's layout params are ignored and the size comes
        // from setWidth and setHeight.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_sex, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setBgDrack();
    }

    //设置背景的颜色,和点击消失的效果
    private void setBgDrack() {
        // 设置弹出窗体的宽
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setAnimationStyle(R.style.AnimationBottom);
        //降低界面透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.4 together with FLAG_DIM_BEHIND dims the activity window right away. If the
        // popup is built but never shown and dismissed, the dim stays, since only onDismiss undoes
        // it.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // 设置弹出窗体可点击===================
        this.setTouchable(true);
        // 设置弹出窗口的获得焦点,点击别的地方，PopupWindow消失
        this.setFocusable(true);
        // 设置弹出窗体的背景===空白==表示任何地方都可以收起===
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置 点击窗口外边窗口消失
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();

        //窗口消失的监听===恢复透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Resets alpha to 1.0 and clears the flag, undoing the dim set above. It runs on every
            // dismiss, including outside touches and the dismiss calls in onViewClicked.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    //接口回调的方法
    public interface PopClickOnSex {
        /**
         * Receives the trimmed display text of the tapped view rather than an id, so callers get
         * whatever string the layout shows.
         */
        void onClickStr(String sex);
    }


    @OnClick({R.id.tv_nan, R.id.tv_nv})
    public void onViewClicked(View view) {
        // Each branch passes the tapped view's text on and then closes the popup; any other id
        // falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_nan:
                popClickOnSex.onClickStr(tvNan.getText().toString().trim());
                dismiss();
                break;
            case R.id.tv_nv:
                popClickOnSex.onClickStr(tvNv.getText().toString().trim());
                dismiss();
                break;
        }
    }
}
