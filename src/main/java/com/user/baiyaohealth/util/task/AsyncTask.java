package com.user.baiyaohealth.util.task;

/**
 * A start task that ModuleManager runs on a worker thread.
 */
public abstract class AsyncTask extends InitTask {

    @Override
    public boolean isMainThreadOnly() {
        return false;
    }

    /**
     * True to skip the task in every process but the app's main one.
     */
    public abstract boolean isMainProcessOnly();
}
