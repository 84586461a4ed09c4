/*
 * Describes one background image choice: an optional id, its url, and flags for selected and
 * shown. It is Serializable, so it can be passed between screens in an Intent or Bundle.
 */
package com.caldara.bringgoods.mode;

import java.io.Serializable;

/**
 * 背景图片
 */
public class ViewImageBean implements Serializable {

    private String urlid;
    private String url;
    private boolean select;
    private boolean show;

    /**
     * This constructor sets all four fields, including the id.
     */
    public ViewImageBean(String urlid, String url, boolean select, boolean show) {
        this.urlid = urlid;
        this.url = url;
        this.select = select;
        this.show = show;
    }

    /**
     * This constructor leaves urlid null, for images that have only a url.
     */
    public ViewImageBean(String url, boolean select, boolean show) {
        this.url = url;
        this.select = select;
        this.show = show;
    }

    public String getUrlid() {
        return urlid;
    }

    public void setUrlid(String urlid) {
        this.urlid = urlid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
