package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.MyScore;

import java.util.List;

/**
 * Loads the score list into the view or reports fail.
 */
public interface MyScoreContract {
    interface Presenter {
        void getMyScoreList(String json);
    }

    interface View {
        void setMyScoreList(List<MyScore> myScoreList);

        void fail();
    }
}
