/*
 * Startup task that opens two greenDAO databases and stores a session for each in AppContext. The
 * first is an encrypted database created by DbOpenHelper. The second is a bundled asset copied
 * into the app's database directory, then opened with DaoMaster.DevOpenHelper. The copy runs
 * before the second helper opens that path, so the helper finds the copied file.
 */
package com.user.baiyaohealth.util.task.startup;

import android.content.Context;
import android.content.res.AssetManager;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.base.DbOpenHelper;
import com.user.baiyaohealth.model.DaoMaster;
import com.user.baiyaohealth.util.task.InitTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.greendao.database.Database;

public class DatabaseInitTask extends InitTask {

    /**
     * Streams the asset into the file that getDatabasePath gives for the same name.
     */
    private void copyAssetToFile(Context context, String assetName) throws IOException {
        AssetManager am = context.getAssets();
        try (InputStream ins =
                am.open(assetName)) {
            File dstFile = context.getDatabasePath(assetName);
            // Copies only when the file is absent, so an existing file is never replaced by a newer
            // asset. A copy that fails midway is deleted.
            if (!dstFile.exists()) {
                // Creates the databases directory if it does not exist yet, because
                // FileOutputStream does not create parent directories.
                dstFile.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(dstFile)) {
                    byte[] buff = new byte[1024];
                    int sz;
                    // read returns -1 at end of stream, which ends the loop. Each chunk holds up
                    // to 1024 bytes.
                    while ((sz = ins.read(buff)) > 0) {
                        os.write(buff, 0, sz);
                    }
                    os.flush();
                } catch (IOException e) {
                    // Removes a partial file, so the next launch sees no file and copies again.
                    dstFile.delete();
                    throw e;
                }
            }
        }

    }
    @Override
    public void run() {
        AppContext appContext = AppContext.getInstance();
        DbOpenHelper helper = new DbOpenHelper(appContext, "medicine-db-encrypted");
        Database db = helper.getEncryptedWritableDb("YOUR_DB_PASSWORD");
        appContext.setDaoSession(new DaoMaster(db).newSession());
        try {
            // A failed copy is only printed, and startup goes on to open whatever is at that path.
            copyAssetToFile(appContext, "data.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        DaoMaster.DevOpenHelper secondHelper = new DaoMaster.DevOpenHelper(appContext, "data.db", null);
        Database secondDb = secondHelper.getWritableDb();
        appContext.setSecondDaoSession(new DaoMaster(secondDb).newSession());
    }


}
