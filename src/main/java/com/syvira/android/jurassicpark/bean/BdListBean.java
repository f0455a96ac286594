/*
 * Serializable record of one ranking or home-list entry, with a getter and setter for each of its
 * name, text and picture string; being Serializable lets it travel as an intent extra.
 */
package com.syvira.android.jurassicpark.bean;

import java.io.Serializable;

/**
 * An entry of hotList.json or meatList.json; picture is "1" to "12".
 */
public class BdListBean implements Serializable {

    private String name;
    private String describe;
    private String picture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
