/*
 * Shows a title and a message set through setData, and closes when its close icon is tapped. Its
 * window is 80 percent of the display width, with a transparent background and a slide-in
 * animation.
 */
package com.caldara.bringgoods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;

import java.util.Objects;

public class GradeDescDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_close)
    ImageView tvClose;

    /**
     * The context must be an Activity, as its display is read for sizing. On a 720-pixel display
     * the window is 576 wide. The content is set before the window is adjusted.
     */
    public GradeDescDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grade, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        initView(context);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();       // 为获取屏幕宽、高
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();      // 获取对话框当前的参值
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        // 去除自带的边框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.AnimationLeft);
    }

    /**
     * Can be called at any time after construction, because the views are bound in the
     * constructor.
     */
    public void setData(String title, String msg) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    private void initView(Context context) {
        tvClose.setOnClickListener(view -> dismiss());
    }
}
