/* Stand-in for the app's server: the endpoints of the home jobs, answered from the tables of HealthBackend. */
package backend;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
