/*
 * Reads an asset into a String through BaseApplication's stored context, so it works only after
 * the application's onCreate has run.
 */
package com.syvira.android.jurassicpark.util;

import com.syvira.android.jurassicpark.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole file of src/main/assets as UTF-8 text.
 */
public class AssetsJsonFileUtils {

    public static String getJson(String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = BaseApplication.getContext().getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded once at the end, not per chunk, so a multi-byte UTF-8
            // character split across two 4096-byte reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }
}
