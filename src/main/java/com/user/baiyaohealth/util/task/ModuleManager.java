/*
 * Keeps the app's start tasks in one instance, which init must create before getInstance returns
 * anything. addTask gives each task the application context, but drops worker tasks that want the
 * main process only when the current process is another one. run sorts the tasks on first use. It
 * runs every main-thread task and every task that some other task lists as a dependency right
 * away, in sorted order. Each remaining task gets its own worker thread, and run blocks until all
 * of them have finished.
 */
package com.user.baiyaohealth.util.task;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.util.task.counter.Counter;
import com.user.baiyaohealth.util.task.graph.TaskSorter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the start tasks: start() orders them so each follows the tasks it depends on, run() runs
 * the prerequisites and main-thread tasks in that order on the calling (main) thread, then the
 * others on worker threads, and returns when all of them are done.
 */
public class ModuleManager {
    private static ModuleManager instance;
    private final AppContext context;
    private final List<InitTask> tasks = new ArrayList<>();
    private List<InitTask> ordered;

    private ModuleManager(AppContext context) {
        this.context = context;
    }

    public static void init(AppContext context) {
        instance = new ModuleManager(context);
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    public void addTask(InitTask task) {
        // The process check happens when the task is added, so a dropped task is never sorted or
        // run.
        if (task instanceof AsyncTask && ((AsyncTask) task).isMainProcessOnly() && !isMainProcess()) {
            return;
        }
        task.context = context;
        tasks.add(task);
    }

    public void start() {
        List<Class<? extends InitTask>> classes = new ArrayList<>();
        for (InitTask task : tasks) {
            classes.add(task.getClass());
        }
        ordered = TaskSorter.sortTasks(tasks, classes);
    }

    public void run() {
        // Sorting is lazy, so calling start first is optional; ordered is not rebuilt here, so
        // tasks added after it was built are not run.
        if (ordered == null) {
            start();
        }
        Set<Class<?>> prerequisites = new HashSet<>();
        for (InitTask task : ordered) {
            // A task that skips its dependencies adds none here, so those classes may still go to
            // worker threads unless another task lists them.
            if (!task.isSkipDependencies() && task.getDependencies() != null) {
                prerequisites.addAll(task.getDependencies());
            }
        }
        List<InitTask> background = new ArrayList<>();
        for (InitTask task : ordered) {
            // Example: A is main-thread, B and C are AsyncTasks and C lists B as a dependency; A
            // and B run here in order and only C goes to a worker. An exception thrown here is not
            // caught and ends run before any worker starts.
            if (task.isMainThreadOnly() || prerequisites.contains(task.getClass())) {
                task.run();
                Counter.increment();
            } else {
                background.add(task);
            }
        }
        if (background.isEmpty()) {
            return;
        }
        final CountDownLatch left = new CountDownLatch(background.size());
        // One thread per worker task, so all of them start at once and none waits for another.
        ExecutorService pool = Executors.newFixedThreadPool(background.size());
        for (final InitTask task : background) {
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                        Counter.increment();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        // Counting down in finally releases the latch even when a task throws, so
                        // the wait below cannot hang on a failed task.
                        left.countDown();
                    }
                }
            });
        }
        // shutdown lets the submitted tasks finish, then frees the threads.
        pool.shutdown();
        try {
            left.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early and run returns while workers may still be running;
            // the flag is set again for the caller.
            Thread.currentThread().interrupt();
        }
    }

    private boolean isMainProcess() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // When the process list is unavailable or this pid is not in it, the process counts as the
        // main one and such tasks are kept.
        return true;
    }
}
