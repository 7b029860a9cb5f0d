/*
 * Builds the TUIKit general configuration and initializes TUIKit with it. The config shows read
 * receipts and uses the app's files directory as its cache. It switches on the test environment
 * when a marker directory exists on external storage.
 */
package com.user.baiyaohealth.util.task.startup;

import android.os.Environment;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.tim.TUIKit;
import com.user.baiyaohealth.tim.config.GeneralConfig;
import com.user.baiyaohealth.tim.config.TUIKitConfigs;
import com.user.baiyaohealth.util.task.InitTask;

import java.io.File;

public class TuiKitInitTask extends InitTask {

    public TUIKitConfigs buildTuiKitConfigs() {
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(true);
        generalConfig.setAppCacheDir(AppContext.getInstance().getFilesDir().getPath());

        // The test environment is chosen only by whether this path exists on the device.
        File file = new File(Environment.getExternalStorageDirectory()+"/ysjk");
        if (file.exists()){
            generalConfig.setTestEnv(true);
        }
        // The general config is set on TUIKit's shared configs, and that same object is returned
        // for init.
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        return TUIKit.getConfigs();

    }

    @Override
    public void run() {
        // SDKAppID of the TIM application
        TUIKit.init(AppContext.getInstance(), 0, buildTuiKitConfigs());
    }
}
