package com.user.baiyaohealth.util.task;

import android.content.Context;

import java.util.List;

/**
 * One step of the app start. ModuleManager sets context, orders the tasks by getDependencies()
 * and runs each once, on the main thread unless the task is an AsyncTask.
 */
public abstract class InitTask {
    protected Context context;

    public abstract void run();

    /**
     * Task classes that must have run before this one; null means none.
     */
    public List<Class<? extends InitTask>> getDependencies() {
        return null;
    }

    public boolean isMainThreadOnly() {
        return true;
    }

    public boolean isSkipDependencies() {
        return false;
    }
}
