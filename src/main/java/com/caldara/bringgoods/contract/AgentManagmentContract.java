/*
 * Presenter requests one page, with the page number passed as a String; View receives a list of
 * AgentManagment entries, or fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AgentManagment;

import java.util.List;

public interface AgentManagmentContract {
    interface Presenter{
        void getAgentManagmnet(String page);
    }
    interface View{
        void setAgentManagment(List<AgentManagment> managmentList);
        void fail();
    }
}
