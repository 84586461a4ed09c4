/*
 * Shows contact details taken from a ContactBean. The phone number opens the dialer when tapped,
 * and copy buttons put the wx and qq values on the clipboard. The constructor binds views, sets
 * the content, wires listeners in initView, then fills the texts and sets a slide-in window
 * animation. A close area dismisses the dialog.
 */
package com.caldara.bringgoods.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.utlis.ToastUtils;

public class CustomerServiceDialog extends Dialog {


    @BindView(R.id.tv_lx_fesc)
    TextView tvLxFesc;
    @BindView(R.id.tv_phone_desc)
    TextView tvPhoneDesc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx_desc)
    TextView tvWxDesc;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.btn_wx_fz)
    TextView btnWxFz;
    @BindView(R.id.tv_qq_desc)
    TextView tvQqDesc;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.btn_qq_fz)
    TextView btnQqFz;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    public CustomerServiceDialog(Context context, ContactBean configBean) {
        super(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_kf, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        initView(context);

        // The bean must be non-null, since its getters are called directly.
        tvPhone.setText(configBean.getPhone());
        tvQq.setText(configBean.getQq());
        tvWx.setText(configBean.getWx());

        getWindow().setWindowAnimations(R.style.AnimationLeft);
    }

    /**
     * Runs after bind, so each setOnClickListener here replaces the listener that bind attached to
     * the same view.
     */
    private void initView(Context context) {
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //phone电话拨打
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the trimmed number filled in, and the user
                // still places the call. The new-task flag lets the start succeed even when the
                // context is not an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString().trim()));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
            }
        });

        //wx复制
        btnWxFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text currently shown, not the bean value, so any later change to the
                // view is reflected. The toast confirms the copy.
                ClipData mClipData = ClipData.newPlainText("Label", tvWx.getText());
                cm.setPrimaryClip(mClipData);
                ToastUtils.getInstanc(context).showToast("复制成功");
            }
        });

        //qq复制
        btnQqFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData mClipData = ClipData.newPlainText("Label", tvQq.getText());
                cm.setPrimaryClip(mClipData);
                ToastUtils.getInstanc(context).showToast("复制成功");
            }
        });

        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @OnClick({R.id.tv_phone, R.id.btn_wx_fz, R.id.btn_qq_fz, R.id.rl_close})
    public void onViewClicked(View view) {
        // Only the close area is handled here, and the other bound ids fall through with no
        // action.
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
        }
    }
}
