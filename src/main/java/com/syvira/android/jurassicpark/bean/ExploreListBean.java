package com.syvira.android.jurassicpark.bean;

import java.io.Serializable;

/**
 * An entry of explore.json; sort is 研究 or 发现.
 */
public class ExploreListBean implements Serializable {

    private String name;
    private String sort;
    private String describe;

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getDescribe() {
        return describe;
    }
}
