/*
 * Keeps a process-wide count that increment raises by one, and getAndIncrement makes concurrent
 * calls each add exactly one.
 */
package com.user.baiyaohealth.util.task.counter;

import com.user.baiyaohealth.util.task.InitTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Counter {

    private static List<Class<? extends InitTask>> taskList = new ArrayList<>();
    private static AtomicInteger counter = new AtomicInteger();
    public static void increment() {
        counter.getAndIncrement();
    }
}
