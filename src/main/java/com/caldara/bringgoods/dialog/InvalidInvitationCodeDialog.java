/*
 * Builds a plain dialog from dialog_invalid_invitation_code with the given message and button
 * text. Tapping the button dismisses the dialog first, then calls the BtnClick callback if one is
 * set. The icon can be shown or hidden after construction.
 */
package com.caldara.bringgoods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldara.bringgoods.R;

/**
 * An icon, a message and one button. The button closes the dialog, then calls BtnClick.
 */
public class InvalidInvitationCodeDialog extends Dialog {

    private ImageView ivIcon;
    /**
     * May be set any time before the tap; when null, the button only dismisses the dialog.
     */
    private BtnClick popClick;

    public InvalidInvitationCodeDialog(Context context, String msg, String btnStr) {
        super(context);
        // Must come before setContentView, since Android refuses window features once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invalid_invitation_code, null);
        ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        tvMsg.setText(msg);
        tvBtn.setText(btnStr);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closed, so it
                // may open another screen or dialog.
                dismiss();
                if (popClick != null) {
                    popClick.btnClick();
                }
            }
        });
        setContentView(view);
    }

    public void setPopClick(BtnClick popClick) {
        this.popClick = popClick;
    }

    /**
     * Shows or hides the icon above the message.
     */
    public void setIvIcon(boolean show) {
        // GONE also frees the icon's space, so the message moves up when it is hidden.
        ivIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
