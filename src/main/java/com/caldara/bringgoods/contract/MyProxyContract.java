package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Proxy;

import java.util.List;

/**
 * Loads the proxy list into the view or reports fail.
 */
public interface MyProxyContract {
    interface Presenter {
        void getMyProxyList(String json);
    }

    interface View {
        void setMyProxyList(List<Proxy> proxyList);

        void fail();
    }
}
