package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. There is no Alipay here: payV2 answers as a payment the
 * user cancelled (resultStatus "6001"), unless a test has called setPaid(true) first; then that
 * one next payV2 call answers paid (resultStatus "9000") and later calls answer cancelled again.
 */
public class PayTask {

    private static boolean sPaid;

    public PayTask(Activity activity) {
    }

    /** Makes the next payV2 call answer paid (true) or cancelled (false, the default). */
    public static synchronized void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * orderInfo is ignored, unlike in Alipay's payV2, which pays that order.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = sPaid;
            sPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "操作已经取消。");
        }
        return result;
    }
}
