/* Stand-in for the app's server: the endpoints of the pay jobs, answered from the tables of HealthBackend. */
package backend;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
