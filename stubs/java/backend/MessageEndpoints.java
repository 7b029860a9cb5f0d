/* Stand-in for the app's server: the endpoints of the message jobs, answered from the tables of HealthBackend. */
package backend;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
