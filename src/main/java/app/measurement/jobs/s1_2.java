/*
 * A component whose D1 deletes the local measurement database file and returns whether the
 * deletion succeeded.
 */
package app.measurement.jobs;

// The local measurement database.
final class s1_2 extends Component {
    s1_2(p2_2 p) {
        super(p);
    }

    boolean D1() {
        return ((p2_2) t).n.deleteDatabase("google_app_measurement_local.db");
    }
}
