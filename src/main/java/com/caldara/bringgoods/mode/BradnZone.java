/*
 * Groups brands under one category. typeId and typeName identify the category, and brands lists
 * BrandsBean entries, each with an int id, a name, an icon URL and a select flag. The shape is
 * like AllType's, but the ids are ints and the nested entries are brands rather than
 * subcategories.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 品牌专区的一个分类和它的品牌
 */
public class BradnZone {

    private int typeId;
    private String typeName;
    /**
     * Stays null until set. The setter stores the given list itself, so edits made to that list
     * after the call are seen through getBrands.
     */
    private List<BrandsBean> brands;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public static class BrandsBean {
        private int id;
        private String name;
        private String iconUrl;
        /**
         * Starts false. Setting it on one brand leaves every other BrandsBean unchanged.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
