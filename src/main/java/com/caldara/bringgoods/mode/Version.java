/*
 * Holds version info as a version number string and a download address string. Because versionNum
 * is text, comparing versions needs parsing.
 */
package com.caldara.bringgoods.mode;

/**
 * 版本信息
 */
public class Version {

    private String versionNum;
    private String downloadUrl;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
