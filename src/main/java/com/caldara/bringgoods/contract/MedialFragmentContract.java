/*
 * The presenter fetches media info and agent data, changes the user name, and calls changeTx with
 * a path. The view gets a MediaProfileBean, an AgentBean, the new name, success or fail.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.AgentBean;
import com.caldara.bringgoods.mode.MediaProfileBean;

public interface MedialFragmentContract {
    interface Presenter {

        void getMediaInfo();

        void getAgent();

        void changeUserName(String name);

        void changeTx(String path);

    }

    interface View {
        void setMide(MediaProfileBean bean);

        void fail();

        void setAgent(AgentBean agentBean);

        void changeUserName(String name);

        void success();
    }
}
