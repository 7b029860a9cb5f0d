package com.user.baiyaohealth.widget.progressbar;

/**
 * Hears the progress set on a LineProgress, and when it reaches 100.
 */
public interface OnProgressTrackListener {
    void onProgress(int progress);

    void onFinish();
}
