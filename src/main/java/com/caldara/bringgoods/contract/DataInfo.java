/*
 * A single callback interface with two String methods, fial and setinfo, not split into Presenter
 * and View.
 */
package com.caldara.bringgoods.contract;

public interface DataInfo {
    void fial(String str);
    void setinfo(String str);
}
