/* Stand-in for the app's server: the endpoints of the record jobs, answered from the tables of HealthBackend. */
package backend;

final class RecordEndpoints {
    private RecordEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
