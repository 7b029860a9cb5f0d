/*
 * Checks TaskSorter.sortTasks with task classes whose run methods do nothing and which differ only
 * in the dependencies they declare. Each test passes its tasks through the sort helper, which
 * pairs them with their classes, and then asserts either the returned order or the message of the
 * IllegalStateException.
 */
package com.user.baiyaohealth.util.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.user.baiyaohealth.util.task.graph.TaskSorter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The start-up ordering rules that ModuleManager runs the tasks by. */
public class TaskSorterTest {

    /**
     * Does not override getDependencies; the tests use it as the prerequisite that Seed declares.
     */
    static class Db extends InitTask {
        @Override
        public void run() {
        }
    }

    static class Seed extends InitTask {
        @Override
        public void run() {
        }

        @Override
        public List<Class<? extends InitTask>> getDependencies() {
            return Collections.singletonList(Db.class);
        }
    }

    /**
     * Worker and Loop name each other as dependencies, which forms the two-task cycle that the
     * second test expects to be refused.
     */
    static class Worker extends AsyncTask {
        @Override
        public void run() {
        }

        @Override
        public boolean isMainProcessOnly() {
            return true;
        }

        @Override
        public List<Class<? extends InitTask>> getDependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    static class Loop extends InitTask {
        @Override
        public void run() {
        }

        @Override
        public List<Class<? extends InitTask>> getDependencies() {
            return Collections.singletonList(Worker.class);
        }
    }

    /**
     * The class list holds exactly the classes of the given tasks, so leaving a task out also
     * leaves out its class; the missing-dependency case is built this way.
     */
    private static List<InitTask> sort(InitTask... tasks) {
        List<Class<? extends InitTask>> classes = new ArrayList<>();
        for (InitTask task : tasks) {
            classes.add(task.getClass());
        }
        return TaskSorter.sortTasks(Arrays.asList(tasks), classes);
    }

    @Test
    public void prerequisitesComeFirstAndEarlierSortsLeaveNothingBehind() {
        Seed seed = new Seed();
        Db db = new Db();
        // Seed is passed first but must come after Db, its only declared dependency.
        List<InitTask> order = sort(seed, db);
        assertEquals(Arrays.asList(db, seed), order);
        // A fresh Db sorted alone must come back alone, so nothing from the earlier call carries
        // over.
        InitTask other = new Db();
        assertEquals(Collections.singletonList(other), sort(other));
    }

    @Test
    public void aMissingDependencyOrACycleIsRefused() {
        try {
            sort(new Seed());
            fail("Seed needs Db, which is not in the list");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("can not be found"));
        }
        try {
            sort(new Worker(), new Loop());
            fail("Worker and Loop wait for each other");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("cycle"));
        }
    }
}
