/*
 * Presenter requests agent goods by a String id; View accepts a single ProductDetails object, or
 * fail().
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.ProductDetails;

public interface AgentGoodsContract {
    interface Presenter{
        void getAgentGoods(String id);
    }
    interface  View{
        void setAgentGoods(ProductDetails productDetails);
        void fail();
    }
}
