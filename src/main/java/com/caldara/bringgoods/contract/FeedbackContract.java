package com.caldara.bringgoods.contract;

import java.util.List;

public interface FeedbackContract {
    interface Presenter{
        void getFeedType();
        void getFeedback(String s);
    }

    interface View{
        void  setFeedType(List<String> str);
        void  setFeedback();
        void fail();
    }
}
