/*
 * Presenter requests one page, with the page given as a String; View receives a BringGoodsIntoSale
 * list, or fail() when the request cannot deliver one.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.BringGoodsIntoSale;

import java.util.List;

public interface BringGoodsIntoSaleContract {
    interface Presenter{
        void getBringGoodsIntoSale(String page);
    }
    interface View{
        void setBringGoodsIntoSale(List<BringGoodsIntoSale> bringGoodsIntoSale);
        void fail();
    }
}
