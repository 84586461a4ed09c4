/*
 * Presenter looks up by String id; View receives one Hxlxfs object, the same type
 * ApplicationAgentInfoContract uses, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.Hxlxfs;

public interface CsLxfsContract {
    interface Presenter{
        void getCsLxfs(String id);
    }
    interface  View{
        void setCsLxfs(Hxlxfs hxlxfs);
        void fail();
    }
}
