// Stand-in for OkServer 2.0.x com.lzy.okserver.download.DownloadTask: downloads on its own thread into the app's
// external files Download folder (else its cache folder), resumes after pause with a Range request, and reports
// to the listeners on the main thread. Tasks live in memory only.
package com.lzy.okserver.download;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public class DownloadTask {
    public final Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private Call call;
    private boolean running;
    private volatile int run;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
    }

    public DownloadTask save() { return this; }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        int id = ++run;
        progress.exception = null;
        post(l -> l.onStart(progress));
        new Thread(() -> download(id), "OkDownload-" + progress.tag).start();
    }

    /**
     * Listeners hear nothing when a task pauses in this stub, whereas OkServer reports the paused
     * state to them through onProgress.
     */
    public synchronized void pause() {
        running = false;
        run++;
        if (call != null) call.cancel();
    }

    private void download(int id) {
        try {
            okhttp3.Request raw = request.getRawCall().request();
            HttpUrl url = raw.url();
            // The file name comes only from the last URL path segment here, whereas OkGo first
            // tries the response's Content-Disposition header.
            String name = url.pathSegments().get(url.pathSize() - 1);
            File file = new File(folder(), name.isEmpty() ? progress.tag : name);
            progress.url = url.toString();
            progress.filePath = file.getAbsolutePath();
            long done = progress.currentSize > 0 && file.length() == progress.currentSize ? progress.currentSize : 0;
            if (done > 0) raw = raw.newBuilder().header("Range", "bytes=" + done + "-").build();
            Call c;
            synchronized (this) {
                if (id != run) return;
                c = call = OkGo.getInstance().getOkHttpClient().newCall(raw);
            }
            try (okhttp3.Response response = c.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                boolean append = done > 0 && response.code() == 206;
                if (!append) done = 0;
                ResponseBody body = response.body();
                progress.totalSize = body.contentLength() < 0 ? -1 : done + body.contentLength();
                long last = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (id != run) return;
                        out.write(buffer, 0, n);
                        done += n;
                        progress.currentSize = done;
                        progress.fraction = progress.totalSize > 0 ? (float) done / progress.totalSize : 0;
                        long now = System.currentTimeMillis();
                        if (now - last >= 200) {
                            last = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            progress.fraction = 1;
            if (!end(id)) return;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            if (!end(id)) return;
            progress.exception = e;
            post(l -> l.onError(progress));
        }
    }

    private synchronized boolean end(int id) {
        if (id != run) return false;
        running = false;
        return true;
    }

    /**
     * OkServer's default folder is "download" under the external storage root, not a folder of the
     * app.
     */
    private static File folder() {
        Context context = OkGo.getInstance().getContext();
        File dir = context == null ? new File(System.getProperty("java.io.tmpdir"))
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }

    private void post(Consumer<DownloadListener> event) {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener l : listeners) event.accept(l);
        });
    }
}
