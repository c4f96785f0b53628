// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (not served here): reads
// the app's agconnect-services.json from its assets and answers "a/b/c" paths into it.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {

    private static final String FILE_NAME = "agconnect-services.json";

    private final JSONObject mConfig;

    private AGConnectServicesConfig(JSONObject config) {
        mConfig = config;
    }

    /**
     * Loads the config file from the app's assets. A missing or unreadable file gives a config
     * whose every path answers null.
     */
    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = null;
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | org.json.JSONException e) {
            android.util.Log.e("AGConnectServicesConfig", "cannot read " + FILE_NAME + ": " + e);
        }
        return new AGConnectServicesConfig(config);
    }

    /**
     * Returns the value at a slash-separated path, e.g. "client/app_id", or null when the file or
     * any part of the path is missing.
     */
    public String getString(String path) {
        if (mConfig == null || path == null) {
            return null;
        }
        String[] parts = path.split("/");
        JSONObject node = mConfig;
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return null;
            }
        }
        Object value = node.opt(parts[parts.length - 1]);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }
}
