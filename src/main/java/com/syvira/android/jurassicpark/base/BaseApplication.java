package com.syvira.android.jurassicpark.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application Context for the utils that take none.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
