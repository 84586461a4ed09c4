/*
 * Offers a two-choice bottom popup that reuses the sex picker layout with its two labels replaced
 * by the refund-only and return-and-refund options. The chosen label is reported through a
 * PopSex.PopClickOnSex callback. The constructor applies sizing and dimming straight away, so the
 * host window stays dimmed from construction until the popup is dismissed.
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

public class PopFuleixing extends PopupWindow {


    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    private Activity activity;

    public PopFuleixing(Context context) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_sex,null);
        ButterKnife.bind(this,view);
        tvNan.setText("仅退款");
        tvNv.setText("退货退款");
        setContentView(view);
        // setBgDrack runs here rather than on show, so the 0.4 dim is applied to the host window
        // as soon as the popup is created.
        setBgDrack();

    }

    /**
     * The field uses PopSex's callback type, not the PopClickOnSex interface declared below.
     */
    private PopSex.PopClickOnSex  popClickOnSex;

    public void setPopClickOnSex(PopSex.PopClickOnSex popClickOnSex) {
        this.popClickOnSex = popClickOnSex;
    }

    /***
     * 设置弹窗尺寸、动画样式，并在显示期间使背景变暗
     */
    private void setBgDrack() {
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationBottom);//设置PopWindow的动画显示效果
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        //设置灰色的效果
        params.alpha = .4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Restores full opacity and clears the dim flag that setBgDrack added at
                // construction.
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });

    }


    @OnClick({R.id.tv_nan, R.id.tv_nv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nan:
                // The listener must be set before either label is tapped, because it is called
                // without a null check; it receives the trimmed label text, and then the popup
                // closes.
                popClickOnSex.onClickStr(tvNan.getText().toString().trim());
                dismiss();
                break;
            case R.id.tv_nv:
                popClickOnSex.onClickStr(tvNv.getText().toString().trim());
                dismiss();
                break;
        }
    }
    public interface PopClickOnSex {
        void onClickStr(String str);
    }
}
