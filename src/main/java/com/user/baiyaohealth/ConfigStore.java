package com.user.baiyaohealth;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The app's saved settings (token, user.* properties ...) in a properties file in the app's
 * private "config" folder, plus the storage folders and the WeChat app id.
 */
public class ConfigStore {
    public static final String imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BaiyaoHealth/image/";
    public static final String apkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BaiyaoHealth/apk/";
    public static String appId = "YOUR_WECHAT_APP_ID";

    private static ConfigStore instance;
    private final File file;
    private final Properties properties = new Properties();

    private ConfigStore(Context context) {
        file = new File(context.getDir("config", Context.MODE_PRIVATE), "config");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public synchronized String getConfigValue(String key) {
        return properties.getProperty(key);
    }

    /**
     * A null value removes the key.
     */
    public synchronized void setConfigValue(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        save();
    }

    public synchronized void updateConfig(Properties values) {
        properties.putAll(values);
        save();
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
