/* Stand-in for the app's server: the endpoints of the order jobs, answered from the tables of HealthBackend. */
package backend;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
