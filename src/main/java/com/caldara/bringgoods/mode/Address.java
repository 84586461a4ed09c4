/*
 * Holds one delivery address as four string fields with plain getters and setters and no checks,
 * so any field may be null. It implements Serializable, so a whole Address can be written with
 * Java serialization, for example into an Intent extra.
 */
package com.caldara.bringgoods.mode;

import java.io.Serializable;

/**
 * 收货地址
 */
public class Address implements Serializable {

    private String id;
    private String name;
    private String mobile;
    private String address;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
