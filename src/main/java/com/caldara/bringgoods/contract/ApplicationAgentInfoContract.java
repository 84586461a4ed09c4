/*
 * Two requests share one View: getAgentInfo takes a String id and pairs with
 * setAgentInfo(AgentInfo), while getLxHr takes a JSON string and pairs with setLxHr(Hxlxfs).
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AgentInfo;
import com.caldara.bringgoods.mode.Hxlxfs;

public interface ApplicationAgentInfoContract {
    interface Presenter{
        void getAgentInfo(String id);
        void getLxHr(String json);
    }
    interface View{
        void setAgentInfo(AgentInfo agentInfo);
        void setLxHr(Hxlxfs hxlxfs);
        void fail();

    }
}
