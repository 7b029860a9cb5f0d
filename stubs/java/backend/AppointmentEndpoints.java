/* Stand-in for the app's server: the endpoints of the appointment jobs, answered from the tables of HealthBackend. */
package backend;

final class AppointmentEndpoints {
    private AppointmentEndpoints() {
    }

    static void register(HealthBackend b) {
    }
}
