package com.caldara.bringgoods;

import android.app.Application;

import com.caldara.bringgoods.mode.UserBean;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before httpInit and before any screen starts, because getLoginUser reads
        // preferences through it.
        instance = this;
        httpInit();
    }

    /**
     * Sends the saved token with every request. Run again after each login, because a request takes
     * the common headers when it is built.
     */
    public void httpInit() {
        // EasyHttp must be initialised before getInstance() takes the headers.
        EasyHttp.init(this);
        HttpHeaders headers = new HttpHeaders();
        // The token is read from preferences at call time, so a login must be followed by another
        // call to this method.
        headers.put("token", new SpUtlis(this).getToken());
        EasyHttp.getInstance().addCommonHeaders(headers);
    }

    /**
     * The user saved at login, or null.
     */
    public static UserBean getLoginUser() {
        return new SpUtlis(instance).getUser();
    }
}
