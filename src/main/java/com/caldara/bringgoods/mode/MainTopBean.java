/*
 * Pairs an int icon value with a display name, both given in the constructor; the class declares
 * no no-argument constructor.
 */
package com.caldara.bringgoods.mode;

/**
 * 首页顶部的专区入口
 */
public class MainTopBean {

    private int icon;
    private String name;

    public MainTopBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
