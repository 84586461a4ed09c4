/*
 * Shows a dialog with a close icon and a confirm button. The confirm button opens one of two
 * activities, chosen by the type given at construction, then dismisses the dialog. The window
 * takes 90 percent of the display width over a transparent background.
 */
package com.caldara.bringgoods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.cs_my.PersonalInformationActivity;
import com.caldara.bringgoods.activity.red_my.InfoActivity;

public class ImprovePersonalInformationDialog extends Dialog {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    /**
     * Kept for starting activities on confirm. It must be an Activity, as the constructor casts it
     * to read the display.
     */
    private Context context;
    /**
     * Selects the target activity: 1 opens InfoActivity, and any other value opens
     * PersonalInformationActivity.
     */
    private int type;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    public ImprovePersonalInformationDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        View view = LayoutInflater
                .from(context).inflate(R.layout.dialog_improve_personal, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
        // Example: a 1080-pixel-wide display gives a 972-pixel window. The height is left as the
        // window already had it.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9

        dialogWindow.setAttributes(p);
        // 去除自带的边框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.iv_detele, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detele:
                dismiss();
                break;
            case R.id.btn_ok:

                // Starts the activity, then dismisses. No new-task flag is added, which works
                // because the context is an Activity.
                if (type == 1) {
                    context.startActivity(new Intent(context, InfoActivity.class));
                } else {
                    context.startActivity(new Intent(context, PersonalInformationActivity.class));
                }
                dismiss();
                break;
        }
    }
}
