/*
 * Lazily created singleton that reads and writes ints in the private SharedPreferences file
 * "jurassicpark". That file is fetched anew from BaseApplication's context on each call.
 */
package com.syvira.android.jurassicpark.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvira.android.jurassicpark.base.BaseApplication;

/**
 * Ints kept in one SharedPreferences file, so they survive a restart.
 */
public class SPUtils {

    private static SPUtils instance;

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("jurassicpark", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return preferences().getInt(key, def);
    }

    public void save(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // getInt right after returns the new value.
        preferences().edit().putInt(key, value).apply();
    }
}
