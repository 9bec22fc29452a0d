/*
 * Holds one info string, set in the constructor and read through getInfo.
 */
package com.welsanix.vaultnft.infoList;

public class ModelInfoList {
    private String info;

    public ModelInfoList(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
