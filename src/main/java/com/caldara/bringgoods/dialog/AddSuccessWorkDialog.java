package com.caldara.bringgoods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;

public class AddSuccessWorkDialog extends Dialog {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_desc_10)
    TextView tvDesc10;
    @BindView(R.id.tv_date)
    TextView tvDate;

    private BtnClick btnClick;

    /**
     * Builds the view and binds fields before any access, so the bindings must come first. When
     * showOk is false, the OK button starts hidden.
     */
    public AddSuccessWorkDialog(Context context, String date, boolean showOk) {
        super(context);
        // No parent is given, so root layout params are dropped and the width is fixed below
        // through setMinimumWidth.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success, null);
        ButterKnife.bind(this, view);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is closed before the callback runs, so a callback that shows a new
                // dialog is not covered by this one.
                if (btnClick != null) {
                    btnClick.okClick();
                }
            }
        });

        if (!showOk) {
            tvOk.setVisibility(View.GONE);
        }

        tvDate.setText(date);

        // "登录成功" gets a narrower box: on a 1080 px wide screen that is 648 px, against 864 px for
        // any other text. The context must be an Activity or the cast throws. A null date throws
        // here as well.
        if (!date.equals("登录成功")) {
            view.setMinimumWidth((int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        } else {
            view.setMinimumWidth((int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.6));
        }
        setContentView(view);
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void okClick();
    }

    /**
     * The button's visibility is reset on every call. The description is only ever shown here,
     * never hidden, so once showDesc is true it stays visible.
     */
    public void setData(String desc, boolean showDesc, boolean visibility, String confirm, String date) {
        tvDesc10.setText(desc);
        if (visibility) {
            tvOk.setVisibility(View.VISIBLE);
        } else {
            tvOk.setVisibility(View.GONE);
        }
        if (showDesc) {
            tvDesc10.setVisibility(View.VISIBLE);
        }

        tvDate.setText(date);

        tvOk.setText(confirm);


    }
}
