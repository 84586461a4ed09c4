/*
 * Shows short toasts through one lazily created instance.
 */
package com.caldara.bringgoods.utlis;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static ToastUtils toastUtils;
    private Context context;

    private ToastUtils(Context context) {
        // Keeps the application context, so the shared instance holds no Activity. Later calls
        // reuse it whatever context they pass.
        this.context = context.getApplicationContext();
    }

    public static ToastUtils getInstanc(Context context) {
        if (toastUtils == null) {
            toastUtils = new ToastUtils(context);
        }
        return toastUtils;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
