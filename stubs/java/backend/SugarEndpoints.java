/* Stand-in for the app's server: the endpoints of the sugar jobs, answered from the tables of HealthBackend. */
package backend;

final class SugarEndpoints {
    private SugarEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
