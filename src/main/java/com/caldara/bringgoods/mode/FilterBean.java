/*
 * Holds one filter option, a display name plus a flag for whether it is currently selected; both
 * are set in the constructor and can be changed later through setters.
 */
package com.caldara.bringgoods.mode;

/**
 * 筛选项
 */
public class FilterBean {

    private boolean isselect;
    private String name;

    public FilterBean(boolean isselect, String name) {
        this.isselect = isselect;
        this.name = name;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
