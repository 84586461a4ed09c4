/*
 * Shows a version prompt whose view is inflated once in the constructor. setData fills the title,
 * the message and the left button's visibility afterwards, and it can be called again to change
 * them. Each click only forwards to BtnClick, read at click time. With no listener set, the
 * buttons do nothing and the dialog stays open.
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
 * Update prompt: title, message, a left "退出" and a right "立即更新" button. The buttons only call
 * BtnClick; the caller dismisses.
 */
public class VersionDialog extends Dialog {

    /**
     * These are kept as fields because setData writes them after the constructor. The right button
     * needs no field, since only its listener is set.
     */
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvLeft;
    private BtnClick btnClick;

    public VersionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);
        tvTitle = view.findViewById(R.id.tv_version_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClick != null) {
                    btnClick.leftBtnClick();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClick != null) {
                    btnClick.rightBtnClick();
                }
            }
        });
        setContentView(view);
    }

    /**
     * showLeft: whether the left button shows.
     */
    public void setData(String title, String msg, boolean showLeft) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
        // VISIBLE is set explicitly as well as GONE, so a later setData call can bring the left
        // button back.
        tvLeft.setVisibility(showLeft ? View.VISIBLE : View.GONE);
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void leftBtnClick();

        void rightBtnClick();
    }
}
