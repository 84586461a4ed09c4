package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AgentInfo;
import com.caldara.bringgoods.mode.Hxlxfs;

public interface ApplicationAgentInfoContract {
    interface Presenter{
        void getAgentInfo(String id);
        void getLxHr(String id);
    }
    interface View{
        void setAgentInfo(AgentInfo id);
        void setLxHr(Hxlxfs id);
        void fail();

    }
}
