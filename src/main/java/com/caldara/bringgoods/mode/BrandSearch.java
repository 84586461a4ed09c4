/*
 * Holds one suggested brand: an int id, a display name and an icon URL. Each is set through a
 * plain setter and starts as 0 or null.
 */
package com.caldara.bringgoods.mode;

/**
 * 推荐品牌
 */
public class BrandSearch {

    private int id;
    private String name;
    private String iconUrl;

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
}
