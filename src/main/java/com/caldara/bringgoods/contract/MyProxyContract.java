package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Proxy;

import java.util.List;

/**
 * Loads the proxy list for an id into the view or reports fail.
 */
public interface MyProxyContract {
    interface Presenter {
        void getMyProxyList(String id);
    }

    interface View {
        void setMyProxyList(List<Proxy> proxyList);

        void fail();
    }
}
