// Stand-in for OkGo 3.0.x com.lzy.okgo.model.Progress: the state of a download.
package com.lzy.okgo.model;

public class Progress {
    public String tag;
    public String url;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    public Throwable exception;
}
