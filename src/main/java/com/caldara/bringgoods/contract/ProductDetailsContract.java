/*
 * Looks up one product by its id string; the view receives a single ProductDetails object or a
 * failure.
 */
package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.ProductDetails;

public interface ProductDetailsContract {
    interface Presenter {
        void getProductDetails(String productId);
    }

    interface View {
        void setProductDetails(ProductDetails productDetails);

        void fail();
    }

}
