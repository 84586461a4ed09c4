/*
 * getFeedType pairs with setFeedType, which takes the types as plain strings; getFeedback sends
 * JSON, and setFeedback carries no data.
 */
package com.caldara.bringgoods.contract;

import java.util.List;

public interface FeedbackContract {
    interface Presenter{
        void getFeedType();
        void getFeedback(String json);
    }

    interface View{
        void  setFeedType(List<String> types);
        void  setFeedback();
        void fail();
    }
}
