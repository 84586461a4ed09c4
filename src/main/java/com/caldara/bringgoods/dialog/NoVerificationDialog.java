/*
 * Shows a prompt that is built entirely in the constructor. The constructor inflates the layout,
 * sets the message and the right-button text, and hides the left button if asked. It wires both
 * buttons to dismiss and then notify OnDialogClick. The listener is read at click time, so
 * setDialogClick may be called after construction, even after show.
 */
package com.caldara.bringgoods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.caldara.bringgoods.R;

/**
 * A message with a right button (text given) and, when showLeft, a "取消" button on the left.
 * Either button closes the dialog before its callback runs.
 */
public class NoVerificationDialog extends Dialog {

    /**
     * This may stay null; each click then only dismisses the dialog.
     */
    private OnDialogClick dialogClick;

    public NoVerificationDialog(Context context, String msg, boolean showLeft, String rightStr) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_verification, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvMsg.setText(msg);
        tvRight.setText(rightStr);
        // The button is hidden with GONE but still gets its click listener below; a GONE view
        // cannot be tapped.
        if (!showLeft) {
            tvLeft.setVisibility(View.GONE);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that shows
                // another dialog does so over a closed one.
                dismiss();
                if (dialogClick != null) {
                    dialogClick.leftClick();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogClick != null) {
                    dialogClick.RightClick();
                }
            }
        });
        setContentView(view);
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void leftClick();

        void RightClick();
    }
}
