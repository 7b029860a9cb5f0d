/*
 * Holds a directed graph of integer vertices and orders them so every edge's source comes before
 * its end, using Kahn's in-degree algorithm. Callers create it with a fixed vertex count, add
 * edges between indices, then call topologicalSort once the graph is built.
 */
package com.user.baiyaohealth.util.task.graph;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

public class DependencyGraph {
    private int vertexCount;
    private List<Integer>[] adjacency;

    public DependencyGraph(int vertexCount) {
        this.vertexCount = vertexCount;
        // Vertices are fixed at construction, so addEdge with an index outside 0..vertexCount-1
        // throws ArrayIndexOutOfBoundsException.
        adjacency = new ArrayList[this.vertexCount];
        for (int i = 0; i < this.vertexCount; ++i) {
            adjacency[i] = new ArrayList<Integer>();
        }
    }

    public void addEdge(int source, int end) {
        adjacency[source].add(end);
    }

    /**
     * Vertices with in-degree zero enter a FIFO queue, starting in ascending index order, and each
     * one polled lowers the in-degree of its children. With edge 0→2 over three vertices,
     * in-degrees are [0,0,1], the queue starts [0,1], polling 0 frees 2, and the order is [0,1,2].
     * A duplicate edge is counted twice and released twice, so it changes nothing. Zero vertices
     * give an empty result.
     */
    public Vector<Integer> topologicalSort() {
        int[] inDegrees = new int[vertexCount];
        int count = 0;
        for (int i = 0; i < vertexCount; ++i) {
            for (int child : adjacency[i]) {
                inDegrees[child]++;
            }
        }
        Queue<Integer> visitQueue = new LinkedList<>();
        for (int i = 0; i < vertexCount; ++i) {
            if (inDegrees[i] == 0) visitQueue.add(i);
        }

        Vector<Integer> topOrder = new Vector<>();
        while (!visitQueue.isEmpty()) {
            int index = visitQueue.poll();
            topOrder.add(index);
            for (int i : adjacency[index]) {
                inDegrees[i]--;
                if (inDegrees[i] == 0) visitQueue.add(i);
            }
            count++;
        }

        // Vertices on a cycle never reach in-degree zero, so fewer than vertexCount are emitted. A
        // task that depends on itself also lands here.
        if (count != vertexCount) {
            throw new IllegalStateException("Exists a cycle in the graph");
        }
        return topOrder;
    }
}
