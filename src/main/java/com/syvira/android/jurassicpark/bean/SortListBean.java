package com.syvira.android.jurassicpark.bean;

import java.io.Serializable;

/**
 * An entry of sort.json; type starts with its order, 蜥臀目 or 鸟臀目.
 */
public class SortListBean implements Serializable {

    private String type;
    private String name;
    private String describe;
    private String picture;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPicture() {
        return picture;
    }
}
