/*
 * Holds the full detail of one product: ids and store info, brand, several price and commission
 * strings, detail text, video fields, two rule texts, a list of head image URLs and a list of
 * specs. It implements Serializable, so a whole instance, including its nested spec objects, can
 * be written and read back through Java object serialization.
 */
package com.caldara.bringgoods.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class ProductDetails implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class layout; adding,
     * removing or retyping a field changes it, and data serialized before such a change then fails
     * to deserialize with InvalidClassException.
     */
    private String id;
    private String storeId;
    private String storeName;
    private String storeHeadImage;
    private String brandName;
    /**
     * Price, agencyPrice, commission and commissionPercent are strings, so for example "99.00" and
     * "99" compare unequal as text though they are equal as numbers.
     */
    private String price;
    private String agencyPrice;
    private String commission;
    private String commissionPercent;
    private String detail;
    private String videoUrl;
    private String videoImage;
    private String takeRule;
    private String bringRule;
    /**
     * Both lists hold whatever list object the setter received; for the instance to serialize,
     * that list implementation must itself be serializable, as ArrayList is.
     */
    private List<String> headImageUrls;
    private List<SpecsBean> specs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAgencyPrice() {
        return agencyPrice;
    }

    public void setAgencyPrice(String agencyPrice) {
        this.agencyPrice = agencyPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(String commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getTakeRule() {
        return takeRule;
    }

    public void setTakeRule(String takeRule) {
        this.takeRule = takeRule;
    }

    public String getBringRule() {
        return bringRule;
    }

    public void setBringRule(String bringRule) {
        this.bringRule = bringRule;
    }

    public List<String> getHeadImageUrls() {
        return headImageUrls;
    }

    public void setHeadImageUrls(List<String> headImageUrls) {
        this.headImageUrls = headImageUrls;
    }

    /**
     * Returns the stored specs list directly, so edits made through it change this product's
     * specs.
     */
    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    /**
     * One spec option: id, name, image URL, a bond string and an int stock. It also implements
     * Serializable because serializing a ProductDetails writes each element of specs, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class SpecsBean implements Serializable {
        private String id;
        private String name;
        private String imageUrl;
        private String bond;
        /**
         * stock is an int defaulting to 0, so an unset stock reads the same as a stock of zero.
         */
        private int stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
