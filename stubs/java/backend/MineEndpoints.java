/* Stand-in for the app's server: the endpoints of the mine jobs, answered from the tables of HealthBackend. */
package backend;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
