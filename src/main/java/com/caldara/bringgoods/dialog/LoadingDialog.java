/*
 * Builds a loading dialog in two steps. The Builder collects the message and two cancel flags.
 * create then inflates dialog_loading, fills or hides the message view and applies the flags to a
 * new LoadingDialog. Each create call inflates its own view and returns a separate dialog, so one
 * Builder can produce several.
 */
package com.caldara.bringgoods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.caldara.bringgoods.R;

/**
 * A spinner with a message. Built with LoadingDialog.Builder; by default it can't be cancelled.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private Context context;
        /**
         * This is the text shown when setMessage is never called. Passing null or an empty string
         * hides the text view instead.
         */
        private String message = "加载中...";
        private boolean isCancelable = false;
        /**
         * create passes this to setCanceledOnTouchOutside, after it has applied isCancelable.
         */
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            TextView tvMessage = view.findViewById(R.id.tv_loading_msg);
            // TextUtils.isEmpty treats null and "" alike, so either one hides the message view.
            // GONE also frees the space the view would take.
            if (TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(message);
            }
            LoadingDialog dialog = new LoadingDialog(context);
            // The window feature must be requested before setContentView below, or Android throws.
            // It removes the default title bar.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
