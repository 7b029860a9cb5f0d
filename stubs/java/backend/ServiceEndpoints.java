/* Stand-in for the app's server: the endpoints of the service jobs, answered from the tables of HealthBackend. */
package backend;

final class ServiceEndpoints {
    private ServiceEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
