/*
 * Turns a list of startup tasks into a run order. Each declared dependency becomes an edge from
 * the prerequisite's index to the dependent's index in a DependencyGraph. The topological order is
 * then regrouped by buildOrder so that prerequisites come first, then main-thread-only tasks, then
 * the rest. sortTasks is synchronized because buildOrder writes the shared static orderedTasks.
 */
package com.user.baiyaohealth.util.task.graph;

import com.user.baiyaohealth.util.task.InitTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaskSorter {
    /**
     * Holds the prerequisite and main-thread-only part of the latest sort. It stays filled after
     * sortTasks returns.
     */
    private static List<InitTask> orderedTasks = new ArrayList<>();

    /**
     * Resolves a dependency class to a task index, returning a negative value when nothing
     * matches.
     */
    private static int indexOfTaskClass(List<InitTask> tasks,
                                 List<Class<? extends InitTask>> dependenciesByIndex,
                                 Class taskClass) {
        // An index found in the class list is used directly as an index into tasks, so that list
        // has to name the classes in the same order as tasks.
        int index = dependenciesByIndex.indexOf(taskClass);
        if (index >= 0) return index;

        // Fall back to matching task instances by simple class name.
        final int taskCount = tasks.size();
        for (int i = 0; i < taskCount; ++i) {
            if (taskClass.getSimpleName().equals(tasks.get(i).getClass().getSimpleName())) {
                return i;
            }
        }
        // Reached only when both lookups fail, so this returns indexOf's negative result.
        return index;
    }

    /**
     * Tasks that others depend on come first, then main-thread-only tasks, and both are put in
     * orderedTasks, emptied first so an earlier sort leaves nothing behind. The result is
     * orderedTasks followed by the remaining tasks. Every
     * prerequisite is in the first group, and each group keeps topological order.
     */
    private static List<InitTask> buildOrder(List<InitTask> tasks, Set<Integer> prerequisites, List<Integer> order) {
        List<InitTask> sorted = new ArrayList<>(tasks.size());
        List<InitTask> prerequisiteTasks = new ArrayList<>();
        List<InitTask> remainingTasks = new ArrayList<>();
        List<InitTask> mainThreadOnlyTask = new ArrayList<>();
        for (int index : order) {
            // Prerequisite membership is tested first, so a task that others depend on stays in
            // the first group even if it is main-thread-only.
            if (prerequisites.contains(index)) {
                prerequisiteTasks.add(tasks.get(index));
            } else if (tasks.get(index).isMainThreadOnly()){
                mainThreadOnlyTask.add(tasks.get(index));
            }else {
                remainingTasks.add(tasks.get(index));
            }
        }
        // Without the clear, a second sort would append to the tasks left over from the first.
        orderedTasks.clear();
        orderedTasks.addAll(prerequisiteTasks);
        orderedTasks.addAll(mainThreadOnlyTask);
        sorted.addAll(orderedTasks);
        sorted.addAll(remainingTasks);

        return sorted;
    }

    /**
     * Returns the tasks in run order, or throws IllegalStateException when a dependency is not in
     * the list or the dependencies form a cycle. For tasks [A,B,C] where C depends on A, the edge
     * is 0→2, the order is [0,1,2], and A comes first as a prerequisite.
     */
    public static synchronized List<InitTask> sortTasks(List<InitTask> tasks, List<Class<? extends InitTask>> dependencies) {
        Set<Integer> depIdx = new HashSet<>();
        DependencyGraph sorter = new DependencyGraph(tasks.size());

        for (int i = 0; i < tasks.size(); ++i) {
            InitTask task = tasks.get(i);
            // A task that skips dependencies, or whose dependency list is null or empty, adds no
            // edges, so only in-degree limits where it is placed.
            if (!task.isSkipDependencies() && task.getDependencies() != null && task.getDependencies().size() != 0) {
                for (Class clazz : task.getDependencies()) {
                    int depIndex = indexOfTaskClass(tasks, dependencies, clazz);
                    if (depIndex < 0) {
                        throw new IllegalStateException(task.getClass().getSimpleName() + " depends on " + clazz.getSimpleName() + " can not be found in task list ");
                    }
                    // The set removes duplicates when several tasks depend on the same
                    // prerequisite.
                    depIdx.add(depIndex);
                    // The edge points from prerequisite to dependent, so the sort places the
                    // prerequisite earlier.
                    sorter.addEdge(depIndex, i);
                }
            }
        }

        List<Integer> order = sorter.topologicalSort();
        List<InitTask> sorted = buildOrder(tasks, depIdx, order);
        checkOrder(sorted);

        return sorted;
    }

    private static void checkOrder(List<InitTask> tasks) {
    }
}
